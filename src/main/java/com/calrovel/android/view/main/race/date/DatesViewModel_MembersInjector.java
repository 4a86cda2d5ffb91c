/*
 * Fills the entry, result, replay and PostHog repository fields of an existing DatesViewModel. The
 * constructor or create stores one Provider per field, and injectMembers reads from each in turn
 * and writes the value through the matching static inject method. Keeping the injector separate
 * from the view model lets the same field assignments be made by injectMembers or one at a time by
 * calling the static methods.
 */
package com.calrovel.android.view.main.race.date;

import com.calrovel.android.repository.EntryRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.ReplayVideoRepository;
import com.calrovel.android.repository.ResultRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatesViewModel_MembersInjector implements MembersInjector<DatesViewModel> {
  private final Provider<EntryRepository> entryRepositoryProvider;

  private final Provider<ResultRepository> resultRepositoryProvider;

  /**
   * Holds a Provider of ReplayVideoRepository but is named replayRepositoryProvider, and the
   * target field is named replayRepository, so a search for the type name will not find these
   * names.
   */
  private final Provider<ReplayVideoRepository> replayRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  public DatesViewModel_MembersInjector(Provider<EntryRepository> entryRepositoryProvider,
      Provider<ResultRepository> resultRepositoryProvider,
      Provider<ReplayVideoRepository> replayRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.replayRepositoryProvider = replayRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
  }

  public static MembersInjector<DatesViewModel> create(
      Provider<EntryRepository> entryRepositoryProvider,
      Provider<ResultRepository> resultRepositoryProvider,
      Provider<ReplayVideoRepository> replayRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    return new DatesViewModel_MembersInjector(entryRepositoryProvider, resultRepositoryProvider, replayRepositoryProvider, postHogRepositoryProvider);
  }

  /**
   * Order is entry, result, replay, PostHog; a get that throws leaves every later field unset
   * while the earlier ones keep their new values.
   */
  @Override
  public void injectMembers(DatesViewModel instance) {
    injectEntryRepository(instance, entryRepositoryProvider.get());
    injectResultRepository(instance, resultRepositoryProvider.get());
    injectReplayRepository(instance, replayRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
  }

  public static void injectEntryRepository(DatesViewModel instance,
      EntryRepository entryRepository) {
    instance.entryRepository = entryRepository;
  }

  public static void injectResultRepository(DatesViewModel instance,
      ResultRepository resultRepository) {
    instance.resultRepository = resultRepository;
  }

  /**
   * The parameter type is ReplayVideoRepository while the method and field name say
   * replayRepository; renaming either one means changing both this method and the call in
   * injectMembers.
   */
  public static void injectReplayRepository(DatesViewModel instance,
      ReplayVideoRepository replayRepository) {
    instance.replayRepository = replayRepository;
  }

  public static void injectPostHogRepository(DatesViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }
}
