/*
 * Builds HistoryListViewModel instances for Dagger. get() takes the application, repository and
 * database creator from their providers and constructs the view model. It then runs the members
 * injector on the result. Each call to get() makes a new view model, and through its constructor
 * sends another createDb request.
 */
package com.teltezo.web.aac.ui.history;

import android.app.Application;

import com.teltezo.datalayer.contact.ContactsRepository;
import com.teltezo.datalayer.db.DatabaseCreator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryListViewModel_Factory implements Factory<HistoryListViewModel> {
  private final MembersInjector<HistoryListViewModel> historyListViewModelMembersInjector;

  private final Provider<Application> applicationProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<DatabaseCreator> databaseCreatorProvider;

  public HistoryListViewModel_Factory(
      MembersInjector<HistoryListViewModel> historyListViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<DatabaseCreator> databaseCreatorProvider) {
    // These asserts reject null arguments only when Java assertions are enabled.
    assert historyListViewModelMembersInjector != null;
    this.historyListViewModelMembersInjector = historyListViewModelMembersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert contactsRepositoryProvider != null;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    assert databaseCreatorProvider != null;
    this.databaseCreatorProvider = databaseCreatorProvider;
  }

  @Override
  public HistoryListViewModel get() {
    // Constructor injection happens first and member injection second. As a result, the
    // constructor cannot rely on any member-injected field.
    return MembersInjectors.injectMembers(
        historyListViewModelMembersInjector,
        new HistoryListViewModel(
            applicationProvider.get(),
            contactsRepositoryProvider.get(),
            databaseCreatorProvider.get()));
  }

  /**
   * Static entry point that is the same as the constructor, but returns the object typed as a
   * Factory.
   */
  public static Factory<HistoryListViewModel> create(
      MembersInjector<HistoryListViewModel> historyListViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<DatabaseCreator> databaseCreatorProvider) {
    return new HistoryListViewModel_Factory(
        historyListViewModelMembersInjector,
        applicationProvider,
        contactsRepositoryProvider,
        databaseCreatorProvider);
  }
}
