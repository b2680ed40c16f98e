/*
 * Wires the app's object graph with Dagger: a root component built from an Application, one
 * subcomponent per MainActivity instance, and one subcomponent per fragment type beneath it. The
 * root initialize sets up long-lived providers for data sources, the database and its DAOs, the
 * repository, the contact and history lookup holders and the ViewModel factory, most wrapped in
 * DoubleCheck so each yields one shared instance per root component. MainApplication receives a
 * DispatchingAndroidInjector whose map routes MainActivity to a fresh subcomponent builder, and
 * the activity in turn receives a fragment-level dispatcher keyed by five fragment classes. The
 * inner classes read the enclosing component's provider fields directly, so fragment injection
 * reuses the root singletons and the activity's NavigationController provider. An Application must
 * be set before build, and the activity and each fragment must be seeded before their subcomponent
 * is built.
 */
package com.teltezo.web.aac.di;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.teltezo.datalayer.contact.ContactsRepository;
import com.teltezo.datalayer.contact.ContactsRepository_Factory;
import com.teltezo.datalayer.contact.local.ContactsLocalDataSource;
import com.teltezo.datalayer.contact.phonelocal.ContactsPhoneDataSource;
import com.teltezo.datalayer.contact.remote.ContactsRemoteDataSource;
import com.teltezo.datalayer.db.AppDatabase;
import com.teltezo.datalayer.db.DatabaseCreator;
import com.teltezo.datalayer.db.DatabaseCreator_Factory;
import com.teltezo.datalayer.db.dao.ContactDao;
import com.teltezo.datalayer.db.dao.HistoryDao;
import com.teltezo.datalayer.mapslist.ContactList;
import com.teltezo.datalayer.mapslist.ContactList_Factory;
import com.teltezo.datalayer.mapslist.GlobalNumberList;
import com.teltezo.datalayer.mapslist.GlobalNumberList_Factory;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic;
import com.teltezo.datalayer.mapslist.MapContactByAlphabetic_Factory;
import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.datalayer.mapslist.MapContactByNumber_Factory;
import com.teltezo.datalayer.mapslist.MapContactByType;
import com.teltezo.datalayer.mapslist.MapContactByType_Factory;
import com.teltezo.datalayer.mapslist.MapHistoryByDate;
import com.teltezo.datalayer.mapslist.MapHistoryByDate_Factory;
import com.teltezo.datalayer.mapslist.MapNumbers;
import com.teltezo.datalayer.mapslist.MapNumbers_Factory;
import com.teltezo.web.aac.MainApplication;
import com.teltezo.web.aac.MainApplication_MembersInjector;
import com.teltezo.web.aac.ui.activity.MainActivity;
import com.teltezo.web.aac.ui.activity.MainActivityViewModel;
import com.teltezo.web.aac.ui.activity.MainActivityViewModel_Factory;
import com.teltezo.web.aac.ui.activity.MainActivity_MembersInjector;
import com.teltezo.web.aac.ui.common.NavigationController;
import com.teltezo.web.aac.ui.common.NavigationController_Factory;
import com.teltezo.web.aac.ui.contacts.ContactListFragment;
import com.teltezo.web.aac.ui.contacts.ContactListFragment_MembersInjector;
import com.teltezo.web.aac.ui.dialpadsearch.DialpadSearchFragment;
import com.teltezo.web.aac.ui.dialpadsearch.DialpadSearchFragment_MembersInjector;
import com.teltezo.web.aac.ui.history.HistoryListFragement;
import com.teltezo.web.aac.ui.history.HistoryListFragement_MembersInjector;
import com.teltezo.web.aac.ui.history.HistoryListViewModel;
import com.teltezo.web.aac.ui.history.HistoryListViewModel_Factory;
import com.teltezo.web.aac.ui.image.ImageDialogFragment;
import com.teltezo.web.aac.ui.image.ImageDialogFragment_MembersInjector;
import com.teltezo.web.aac.ui.search.SearchListFragment;
import com.teltezo.web.aac.ui.search.SearchListFragment_MembersInjector;
import com.teltezo.web.aac.viewmodel.ViewModelFactory;
import com.teltezo.web.aac.viewmodel.ViewModelFactory_Factory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component; one instance owns every application-wide provider, so building two components
 * would give two independent sets of DoubleCheck singletons.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Maps each activity class to a provider of its injector factory; only MainActivity is
   * registered, so dispatching for any other activity class finds no entry here.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Given to MainApplication by mainApplicationMembersInjector; it is what later resolves
   * MainActivity to its subcomponent builder.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Returns a new MainActivitySubcomponentBuilder on every get(), so each activity instance is
   * seeded into its own builder and gets its own subcomponent.
   */
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Same object as mainActivitySubcomponentBuilderProvider, typed as the AndroidInjector.Factory
   * provider that the dispatch map expects.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindMainActivityInjectorFactoryProvider;

  /**
   * Used only by inject(MainApplication) to hand the application its dispatching injector.
   */
  private MembersInjector<MainApplication> mainApplicationMembersInjector;

  /**
   * Always returns the Application passed to Builder.application; every provider below that needs
   * a Context reads it from here.
   */
  private Provider<Application> applicationProvider;

  private Provider<ContactsPhoneDataSource> provideContactsPhoneDataSourceProvider;

  private Provider<ContactsLocalDataSource> provideContactsLocalDataSourceProvider;

  private Provider<ContactsRemoteDataSource> provideContactsRemoteDataSourceProvider;

  /**
   * Single shared repository combining the remote, local and phone data sources with the history
   * DAO and two lookup holders; every fragment subcomponent injects this same instance.
   */
  private Provider<ContactsRepository> contactsRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching on top of
   * HistoryListViewModel_Factory.
   */
  private Provider<HistoryListViewModel> historyListViewModelProvider;

  private Provider<ViewModel> bindHistoryListViewModelProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private Provider<ViewModel> bindMainActivityViewModelProvider;

  /**
   * Keyed by ViewModel class; ViewModelFactory receives providers rather than instances, so a
   * ViewModel is only constructed when its provider's get() is called.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<MapHistoryByDate> mapHistoryByDateProvider;

  private Provider<MapContactByType> mapContactByTypeProvider;

  private Provider<MapContactByNumber> mapContactByNumberProvider;

  private Provider<MapNumbers> mapNumbersProvider;

  private Provider<ContactList> contactListProvider;

  private Provider<GlobalNumberList> globalNumberListProvider;

  /**
   * Like the other mapslist holders, one instance is shared by the phone data source,
   * DatabaseCreator and the fragments that inject it, so all of them hold the same object.
   */
  private Provider<MapContactByAlphabetic> mapContactByAlphabeticProvider;

  /**
   * Receives the database together with the same ContactList, GlobalNumberList and two contact
   * maps that the phone data source gets.
   */
  private Provider<DatabaseCreator> databaseCreatorProvider;

  /**
   * One AppDatabase per component; both DAO providers read from it.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<ContactDao> provideContactDaoProvider;

  private Provider<HistoryDao> provideHistoryDaoProvider;

  /**
   * Private; reached only through Builder.build, after the Application has been checked.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: obtain a Builder here, supply the Application, then call build.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call captures the provider fields passed to it at that
   * moment, so a provider must be assigned before any line that passes it on; moving
   * provideDatabaseProvider below provideContactDaoProvider, for example, would hand the DAO
   * factory a null.
   */
  private void initialize(final Builder builder) {
    // An anonymous factory rather than a cached builder, so each dispatch starts from an empty
    // builder with no seed left over from an earlier activity.
    this.mainActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // The raw cast reuses the builder provider as the map value; no new object is created.
    this.bindMainActivityInjectorFactoryProvider = (Provider) mainActivitySubcomponentBuilderProvider;
    // builder(1) sizes the map for its single MainActivity entry; registering another activity
    // subcomponent needs another put here and a matching size.
    this.mapOfClassOfAndProviderOfFactoryOfProvider =
        MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>
            builder(1)
                .put(MainActivity.class, bindMainActivityInjectorFactoryProvider)
                .build();
    // The dispatcher receives the map provider, not a built map, so the map is read when injection
    // happens.
    this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
    this.mainApplicationMembersInjector =
        MainApplication_MembersInjector.create(dispatchingAndroidInjectorProvider);
    // Wraps the builder's Application unchanged; build has already rejected a missing one.
    this.applicationProvider =
        InstanceFactory.<Application>create(builder.application);
    // DoubleCheck memoizes the first get() result, so the remote data source is created once,
    // lazily on first use, rather than here.
    this.provideContactsRemoteDataSourceProvider =
        DoubleCheck.provider(
            AppModule_ProvideContactsRemoteDataSourceFactory.create(
                builder.appModule, applicationProvider));
    // Unlike the sibling AppModule factories, this one takes no module instance, only the
    // Application provider.
    this.provideDatabaseProvider =
        DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(applicationProvider));
    // Reads the DAO from the single database provider, so the contact and history DAOs come from
    // the same AppDatabase.
    this.provideContactDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideContactDaoFactory.create(builder.appModule, provideDatabaseProvider));
    // Needs the contact DAO, which is why provideContactDaoProvider is assigned on the line
    // before.
    this.provideContactsLocalDataSourceProvider =
        DoubleCheck.provider(
            AppModule_ProvideContactsLocalDataSourceFactory.create(
                builder.appModule, applicationProvider, provideContactDaoProvider));
    // The noOp members injector means GlobalNumberList gets no field injection beyond what its
    // factory does.
    this.globalNumberListProvider =
        DoubleCheck.provider(GlobalNumberList_Factory.create(MembersInjectors.<GlobalNumberList>noOp()));
    this.mapContactByNumberProvider =
        DoubleCheck.provider(MapContactByNumber_Factory.create(MembersInjectors.<MapContactByNumber>noOp()));
    this.mapContactByAlphabeticProvider =
        DoubleCheck.provider(MapContactByAlphabetic_Factory.create());
    this.contactListProvider =
        DoubleCheck.provider(ContactList_Factory.create(MembersInjectors.<ContactList>noOp()));
    // The phone data source receives all four shared list and map holders; DatabaseCreator
    // receives the same four, while ContactsRepository gets only mapContactByNumberProvider of
    // them plus mapNumbersProvider.
    this.provideContactsPhoneDataSourceProvider =
        DoubleCheck.provider(
            AppModule_ProvideContactsPhoneDataSourceFactory.create(
                builder.appModule,
                applicationProvider,
                globalNumberListProvider,
                mapContactByNumberProvider,
                mapContactByAlphabeticProvider,
                contactListProvider));
    // Shares provideDatabaseProvider with the contact DAO, so both DAOs work on one database.
    this.provideHistoryDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideHistoryDaoFactory.create(builder.appModule, provideDatabaseProvider));
    this.mapNumbersProvider = DoubleCheck.provider(MapNumbers_Factory.create());
    // Seven providers feed the repository; because it is DoubleCheck-wrapped, it is built once on
    // its first get() and then reused.
    this.contactsRepositoryProvider =
        DoubleCheck.provider(
            ContactsRepository_Factory.create(
                applicationProvider,
                provideContactsRemoteDataSourceProvider,
                provideContactsLocalDataSourceProvider,
                provideContactsPhoneDataSourceProvider,
                provideHistoryDaoProvider,
                mapContactByNumberProvider,
                mapNumbersProvider));
    // Must follow the four holder providers and the database provider it takes, all of which are
    // assigned above.
    this.databaseCreatorProvider =
        DoubleCheck.provider(
            DatabaseCreator_Factory.create(
                provideDatabaseProvider,
                contactListProvider,
                globalNumberListProvider,
                mapContactByAlphabeticProvider,
                mapContactByNumberProvider));
    // Depends on the repository and DatabaseCreator singletons plus the Application; each get()
    // goes through HistoryListViewModel_Factory with no caching added here.
    this.historyListViewModelProvider =
        HistoryListViewModel_Factory.create(
            MembersInjectors.<HistoryListViewModel>noOp(),
            applicationProvider,
            contactsRepositoryProvider,
            databaseCreatorProvider);
    // Raw cast so the provider fits the Provider<ViewModel> value type of the ViewModel map.
    this.bindHistoryListViewModelProvider = (Provider) historyListViewModelProvider;
    // MainActivityViewModel needs only the Application.
    this.mainActivityViewModelProvider =
        MainActivityViewModel_Factory.create(
            MembersInjectors.<MainActivityViewModel>noOp(), applicationProvider);
    this.bindMainActivityViewModelProvider = (Provider) mainActivityViewModelProvider;
    // builder(2) matches the two puts; a ViewModel class with no put here has no provider in the
    // map given to ViewModelFactory.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
            .put(HistoryListViewModel.class, bindHistoryListViewModelProvider)
            .put(MainActivityViewModel.class, bindMainActivityViewModelProvider)
            .build();
    // One ViewModelFactory per component, later shared with the activity and the history fragment
    // through bindViewModelFactoryProvider.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Assigned last because nothing in this initialize consumes them; the search and history
    // fragment subcomponents read these fields later, after construction has finished.
    this.mapContactByTypeProvider = DoubleCheck.provider(MapContactByType_Factory.create());
    this.mapHistoryByDateProvider = DoubleCheck.provider(MapHistoryByDate_Factory.create());
  }

  @Override
  public void inject(MainApplication application) {
    // After this call the application holds the dispatcher, so MainActivity injection can be
    // routed through it.
    mainApplicationMembersInjector.injectMembers(application);
  }

  /**
   * Holds the MainActivity being injected; dagger.android's AndroidInjector.Builder calls
   * seedInstance and then build when the dispatcher handles an activity.
   */
  private final class MainActivitySubcomponentBuilder
      extends MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Guards against build without a seed, for instance when the builder is used directly and
      // seedInstance is skipped.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // Passes this builder so the subcomponent can read seedInstance while initializing.
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // checkNotNull throws NullPointerException for null, so once set the seed is never null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent holding the NavigationController provider and the fragment dispatch
   * map; as an inner class it also reads the root component's provider fields.
   */
  private final class MainActivitySubcomponentImpl
      implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<MainActivity> seedInstanceProvider;

    /**
     * Five fragment classes map to their subcomponent builders; a fragment class not listed has no
     * injector factory here.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Built from the seeded activity; not DoubleCheck-wrapped, so this subcomponent adds no
     * caching of the controller.
     */
    private Provider<NavigationController> navigationControllerProvider;

    /**
     * Alias of the root viewModelFactoryProvider, so the activity and the history fragment share
     * the root's single ViewModelFactory.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private Provider<FragmentBuildersModule_ContributeContactListFragment.ContactListFragmentSubcomponent.Builder>
        contactListFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindContactListFragmentInjectorFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSearchListFragment.SearchListFragmentSubcomponent.Builder>
        searchListFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindSearchListFragmentInjectorFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHistoryListFragement.HistoryListFragementSubcomponent.Builder>
        historyListFragementSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindHistoryListFragementInjectorFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeDialpadSearchFragment.DialpadSearchFragmentSubcomponent.Builder>
        dialpadSearchFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindDialpadSearchFragmentInjectorFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeImageDialogFragment.ImageDialogFragmentSubcomponent.Builder>
        imageDialogFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindImageDialogFragmentInjectorFactoryProvider;

    /**
     * Runs once per activity subcomponent, right after the builder's seed check.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * The fragment builder providers must be assigned before the map that references them, and the
     * seed provider before the navigation controller provider that wraps it.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // As with the activity, each get() yields a fresh builder, so each fragment instance is
      // seeded separately.
      this.contactListFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<FragmentBuildersModule_ContributeContactListFragment
              .ContactListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeContactListFragment
                    .ContactListFragmentSubcomponent.Builder
                get() {
              return new ContactListFragmentSubcomponentBuilder();
            }
          };
      // The raw cast exposes the builder provider as an AndroidInjector.Factory provider for the
      // fragment map.
      this.bindContactListFragmentInjectorFactoryProvider =
          (Provider) contactListFragmentSubcomponentBuilderProvider;
      this.searchListFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<FragmentBuildersModule_ContributeSearchListFragment
              .SearchListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSearchListFragment
                    .SearchListFragmentSubcomponent.Builder
                get() {
              return new SearchListFragmentSubcomponentBuilder();
            }
          };
      this.bindSearchListFragmentInjectorFactoryProvider =
          (Provider) searchListFragmentSubcomponentBuilderProvider;
      this.historyListFragementSubcomponentBuilderProvider =
          new dagger.internal.Factory<FragmentBuildersModule_ContributeHistoryListFragement
              .HistoryListFragementSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeHistoryListFragement
                    .HistoryListFragementSubcomponent.Builder
                get() {
              return new HistoryListFragementSubcomponentBuilder();
            }
          };
      this.bindHistoryListFragementInjectorFactoryProvider =
          (Provider) historyListFragementSubcomponentBuilderProvider;
      this.dialpadSearchFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<FragmentBuildersModule_ContributeDialpadSearchFragment
              .DialpadSearchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeDialpadSearchFragment
                    .DialpadSearchFragmentSubcomponent.Builder
                get() {
              return new DialpadSearchFragmentSubcomponentBuilder();
            }
          };
      this.bindDialpadSearchFragmentInjectorFactoryProvider =
          (Provider) dialpadSearchFragmentSubcomponentBuilderProvider;
      this.imageDialogFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<FragmentBuildersModule_ContributeImageDialogFragment
              .ImageDialogFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeImageDialogFragment
                    .ImageDialogFragmentSubcomponent.Builder
                get() {
              return new ImageDialogFragmentSubcomponentBuilder();
            }
          };
      this.bindImageDialogFragmentInjectorFactoryProvider =
          (Provider) imageDialogFragmentSubcomponentBuilderProvider;
      // builder(5) matches the five puts; dagger.android looks up the fragment's runtime class, so
      // a subclass of a listed fragment does not match its parent's key.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(5)
              .put(ContactListFragment.class, bindContactListFragmentInjectorFactoryProvider)
              .put(SearchListFragment.class, bindSearchListFragmentInjectorFactoryProvider)
              .put(HistoryListFragement.class, bindHistoryListFragementInjectorFactoryProvider)
              .put(DialpadSearchFragment.class, bindDialpadSearchFragmentInjectorFactoryProvider)
              .put(ImageDialogFragment.class, bindImageDialogFragmentInjectorFactoryProvider)
              .build();
      // The activity-level dispatcher for fragments; it is injected into MainActivity below.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Wraps the seeded MainActivity; the builder's build already rejected a missing seed.
      this.seedInstanceProvider = InstanceFactory.<MainActivity>create(builder.seedInstance);
      this.navigationControllerProvider =
          NavigationController_Factory.create(seedInstanceProvider);
      this.bindViewModelFactoryProvider = (Provider) viewModelFactoryProvider;
      // MainActivity receives the fragment dispatcher, a navigation controller and the shared
      // ViewModel factory, in the order MainActivity_MembersInjector.create takes them.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              navigationControllerProvider,
              bindViewModelFactoryProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      // Called by the dispatcher after build, with the same activity that was seeded.
      mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Each fragment builder follows the activity pattern: seedInstance stores a non-null fragment,
     * and build throws IllegalStateException if none was stored.
     */
    private final class ContactListFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeContactListFragment.ContactListFragmentSubcomponent
            .Builder {
      private ContactListFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeContactListFragment.ContactListFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ContactListFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same seed-then-build contract as the contact list builder, for SearchListFragment.
     */
    private final class SearchListFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSearchListFragment.SearchListFragmentSubcomponent
            .Builder {
      private SearchListFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSearchListFragment.SearchListFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SearchListFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same seed-then-build contract, for HistoryListFragement.
     */
    private final class HistoryListFragementSubcomponentBuilder
        extends FragmentBuildersModule_ContributeHistoryListFragement
            .HistoryListFragementSubcomponent.Builder {
      private HistoryListFragement seedInstance;

      @Override
      public FragmentBuildersModule_ContributeHistoryListFragement.HistoryListFragementSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              HistoryListFragement.class.getCanonicalName() + " must be set");
        }
        return new HistoryListFragementSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HistoryListFragement instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same seed-then-build contract, for DialpadSearchFragment.
     */
    private final class DialpadSearchFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeDialpadSearchFragment
            .DialpadSearchFragmentSubcomponent.Builder {
      private DialpadSearchFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeDialpadSearchFragment.DialpadSearchFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DialpadSearchFragment.class.getCanonicalName() + " must be set");
        }
        return new DialpadSearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DialpadSearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same seed-then-build contract, for ImageDialogFragment.
     */
    private final class ImageDialogFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeImageDialogFragment
            .ImageDialogFragmentSubcomponent.Builder {
      private ImageDialogFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeImageDialogFragment.ImageDialogFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ImageDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new ImageDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImageDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Reuses root singletons and the activity's navigationControllerProvider; the only object
     * created per fragment is its members injector.
     */
    private final class ContactListFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeContactListFragment.ContactListFragmentSubcomponent {
      private MembersInjector<ContactListFragment> contactListFragmentMembersInjector;

      private ContactListFragmentSubcomponentImpl(ContactListFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ContactListFragmentSubcomponentBuilder builder) {
        // Contact list gets the repository, navigation and the number map, the alphabetic map and
        // the contact list holder.
        this.contactListFragmentMembersInjector =
            ContactListFragment_MembersInjector.create(
                contactsRepositoryProvider,
                navigationControllerProvider,
                mapContactByNumberProvider,
                mapContactByAlphabeticProvider,
                contactListProvider);
      }

      @Override
      public void inject(ContactListFragment arg0) {
        contactListFragmentMembersInjector.injectMembers(arg0);
      }
    }

    private final class SearchListFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSearchListFragment.SearchListFragmentSubcomponent {
      private MembersInjector<SearchListFragment> searchListFragmentMembersInjector;

      private SearchListFragmentSubcomponentImpl(SearchListFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SearchListFragmentSubcomponentBuilder builder) {
        // Search list is the only fragment here injected with mapContactByTypeProvider.
        this.searchListFragmentMembersInjector =
            SearchListFragment_MembersInjector.create(
                contactsRepositoryProvider,
                navigationControllerProvider,
                contactListProvider,
                mapContactByNumberProvider,
                mapContactByTypeProvider);
      }

      @Override
      public void inject(SearchListFragment arg0) {
        searchListFragmentMembersInjector.injectMembers(arg0);
      }
    }

    private final class HistoryListFragementSubcomponentImpl
        implements FragmentBuildersModule_ContributeHistoryListFragement.HistoryListFragementSubcomponent {
      private MembersInjector<HistoryListFragement> historyListFragementMembersInjector;

      private HistoryListFragementSubcomponentImpl(HistoryListFragementSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final HistoryListFragementSubcomponentBuilder builder) {
        // History is the only fragment injected with the ViewModel factory and the database
        // itself, alongside mapHistoryByDateProvider.
        this.historyListFragementMembersInjector =
            HistoryListFragement_MembersInjector.create(
                contactsRepositoryProvider,
                navigationControllerProvider,
                bindViewModelFactoryProvider,
                mapContactByNumberProvider,
                mapHistoryByDateProvider,
                provideDatabaseProvider);
      }

      @Override
      public void inject(HistoryListFragement arg0) {
        historyListFragementMembersInjector.injectMembers(arg0);
      }
    }

    private final class DialpadSearchFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeDialpadSearchFragment.DialpadSearchFragmentSubcomponent {
      private MembersInjector<DialpadSearchFragment> dialpadSearchFragmentMembersInjector;

      private DialpadSearchFragmentSubcomponentImpl(
          DialpadSearchFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DialpadSearchFragmentSubcomponentBuilder builder) {
        // Arguments follow DialpadSearchFragment_MembersInjector.create, navigation first unlike
        // the list fragments.
        this.dialpadSearchFragmentMembersInjector =
            DialpadSearchFragment_MembersInjector.create(
                navigationControllerProvider,
                contactsRepositoryProvider,
                contactListProvider,
                mapContactByNumberProvider);
      }

      @Override
      public void inject(DialpadSearchFragment arg0) {
        dialpadSearchFragmentMembersInjector.injectMembers(arg0);
      }
    }

    private final class ImageDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeImageDialogFragment.ImageDialogFragmentSubcomponent {
      private MembersInjector<ImageDialogFragment> imageDialogFragmentMembersInjector;

      private ImageDialogFragmentSubcomponentImpl(ImageDialogFragmentSubcomponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ImageDialogFragmentSubcomponentBuilder builder) {
        // Image dialog needs only navigation and the number map.
        this.imageDialogFragmentMembersInjector =
            ImageDialogFragment_MembersInjector.create(
                navigationControllerProvider, mapContactByNumberProvider);
      }

      @Override
      public void inject(ImageDialogFragment arg0) {
        imageDialogFragmentMembersInjector.injectMembers(arg0);
      }
    }
  }

  /**
   * Collects the build inputs: the Application is required, and appModule is filled in by build.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private AppModule appModule;

    @Override
    public AppComponent build() {
      // This Builder has no setter for appModule, so build always creates a default AppModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // With no Application, build stops with IllegalStateException before any provider is set up.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Constructs the component, which runs initialize and wires every provider eagerly, though
      // DoubleCheck instances are still created lazily.
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Rejects null at once with NullPointerException, so build's IllegalStateException only
      // covers never calling this method.
      this.application = Preconditions.checkNotNull(application);
      // Returns this for chaining, as in builder().application(app).build().
      return this;
    }
  }
}
