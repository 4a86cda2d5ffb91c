/*
 * Sets three repository fields (user, other and PostHog) of an existing SearchHorsesViewModel. The
 * providers are fixed at construction and are read only in injectMembers. That method calls each
 * get() once per view model and assigns the result, so one injector can serve any number of
 * instances.
 */
package com.calrovel.android.view.main.home.search.horses;

import com.calrovel.android.repository.OtherRepository;
import com.calrovel.android.repository.PostHogRepository;
import com.calrovel.android.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHorsesViewModel_MembersInjector implements MembersInjector<SearchHorsesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OtherRepository> otherRepositoryProvider;

  private final Provider<PostHogRepository> postHogRepositoryProvider;

  /**
   * The providers are stored without checks. A null one fails with NullPointerException only when
   * injectMembers reaches its get().
   */
  public SearchHorsesViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.otherRepositoryProvider = otherRepositoryProvider;
    this.postHogRepositoryProvider = postHogRepositoryProvider;
  }

  public static MembersInjector<SearchHorsesViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OtherRepository> otherRepositoryProvider,
      Provider<PostHogRepository> postHogRepositoryProvider) {
    return new SearchHorsesViewModel_MembersInjector(userRepositoryProvider, otherRepositoryProvider, postHogRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchHorsesViewModel instance) {
    // With a null instance, the first get() still runs before the assignment throws
    // NullPointerException.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectOtherRepository(instance, otherRepositoryProvider.get());
    injectPostHogRepository(instance, postHogRepositoryProvider.get());
  }

  public static void injectUserRepository(SearchHorsesViewModel instance,
      UserRepository userRepository) {
    // A plain field write with no null check. It can be called on its own to set just this
    // repository.
    instance.userRepository = userRepository;
  }

  public static void injectOtherRepository(SearchHorsesViewModel instance,
      OtherRepository otherRepository) {
    instance.otherRepository = otherRepository;
  }

  public static void injectPostHogRepository(SearchHorsesViewModel instance,
      PostHogRepository postHogRepository) {
    instance.postHogRepository = postHogRepository;
  }
}
