/*
 * Sets the entry, result and replay repository fields on an already constructed TracksViewModel.
 * The constructor or create stores one Provider per field, and injectMembers calls each provider's
 * get() in turn and passes the value to a static setter that writes the field directly, so the
 * view model's constructor runs before any of these fields is set here.
 */
package com.calrovel.android.view.main.race.track;

import com.calrovel.android.repository.EntryRepository;
import com.calrovel.android.repository.ReplayVideoRepository;
import com.calrovel.android.repository.ResultRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TracksViewModel_MembersInjector implements MembersInjector<TracksViewModel> {
  // Providers are called only inside injectMembers, once per field on each call.
  private final Provider<EntryRepository> entryRepositoryProvider;

  private final Provider<ResultRepository> resultRepositoryProvider;

  private final Provider<ReplayVideoRepository> replayRepositoryProvider;

  public TracksViewModel_MembersInjector(Provider<EntryRepository> entryRepositoryProvider,
      Provider<ResultRepository> resultRepositoryProvider,
      Provider<ReplayVideoRepository> replayRepositoryProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.replayRepositoryProvider = replayRepositoryProvider;
  }

  public static MembersInjector<TracksViewModel> create(
      Provider<EntryRepository> entryRepositoryProvider,
      Provider<ResultRepository> resultRepositoryProvider,
      Provider<ReplayVideoRepository> replayRepositoryProvider) {
    return new TracksViewModel_MembersInjector(entryRepositoryProvider, resultRepositoryProvider, replayRepositoryProvider);
  }

  // Fixed order of entry, result, then replay; an exception from one get() leaves the earlier
  // fields set and the later ones unset.
  @Override
  public void injectMembers(TracksViewModel instance) {
    injectEntryRepository(instance, entryRepositoryProvider.get());
    injectResultRepository(instance, resultRepositoryProvider.get());
    injectReplayRepository(instance, replayRepositoryProvider.get());
  }

  public static void injectEntryRepository(TracksViewModel instance,
      EntryRepository entryRepository) {
    instance.entryRepository = entryRepository;
  }

  public static void injectResultRepository(TracksViewModel instance,
      ResultRepository resultRepository) {
    instance.resultRepository = resultRepository;
  }

  // Writes the field directly; calling it again overwrites the earlier value.
  public static void injectReplayRepository(TracksViewModel instance,
      ReplayVideoRepository replayRepository) {
    instance.replayRepository = replayRepository;
  }
}
