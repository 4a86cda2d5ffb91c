/*
 * Sets the replay repository and PostHogRepository fields on an existing ReplayVideosViewModel:
 * injectMembers calls each stored provider's get() and hands the result to a static setter that
 * writes the field directly.
 */
package com.calrovel.android.view.main.race.replay;

import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.ReplayVideoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReplayVideosViewModel_MembersInjector implements MembersInjector<ReplayVideosViewModel> {
  // Supplies a ReplayVideoRepository that ends up in the view model's replayRepository field.
  private final Provider<ReplayVideoRepository> replayRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  public ReplayVideosViewModel_MembersInjector(
      Provider<ReplayVideoRepository> replayRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    this.replayRepositoryProvider = replayRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
  }

  public static MembersInjector<ReplayVideosViewModel> create(
      Provider<ReplayVideoRepository> replayRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    return new ReplayVideosViewModel_MembersInjector(replayRepositoryProvider, postHogRepositoryProvider);
  }

  // Replay repository first, then PostHogRepository; if the first get() throws, the second field
  // is not set.
  @Override
  public void injectMembers(ReplayVideosViewModel instance) {
    injectReplayRepository(instance, replayRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
  }

  // Direct field write, so the field must be visible in this package; it can also be called alone
  // to place a test double.
  public static void injectReplayRepository(ReplayVideosViewModel instance,
      ReplayVideoRepository replayRepository) {
    instance.replayRepository = replayRepository;
  }

  public static void injectPostHogRepository(ReplayVideosViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }
}
