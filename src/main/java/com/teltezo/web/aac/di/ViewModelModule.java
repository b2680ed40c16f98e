package com.teltezo.web.aac.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.teltezo.web.aac.ui.activity.MainActivityViewModel;
import com.teltezo.web.aac.ui.history.HistoryListViewModel;
import com.teltezo.web.aac.viewmodel.ViewModelFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * This is where we will bind all of the {@link ViewModel}s to the {@link ViewModelProvider.Factory} that
 * we use to instantiate them.
 */
@SuppressWarnings("unused")
@Module
abstract class ViewModelModule {

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

    /**
     * The ViewModelKey class is the map key; MainActivity fetches by MainActivityViewModel.class,
     * so the key has to match that class exactly.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel.class)
    abstract ViewModel bindMainActivityViewModel(MainActivityViewModel mainActivityViewModel);


    @Binds
    @IntoMap
    @ViewModelKey(HistoryListViewModel.class)
    abstract ViewModel bindHistoryListViewModel(HistoryListViewModel historyListViewModel);


}
