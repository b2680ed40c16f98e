/*
 * Declares the five fragment types that get their own Dagger injector within the MainActivity
 * subcomponent. Each abstract method stands only as a marker: dagger.android turns each into a
 * subcomponent and a map entry keyed by that fragment class.
 */
package com.teltezo.web.aac.di;

import com.teltezo.web.aac.ui.contacts.ContactListFragment;
import com.teltezo.web.aac.ui.dialpadsearch.DialpadSearchFragment;
import com.teltezo.web.aac.ui.history.HistoryListFragement;
import com.teltezo.web.aac.ui.image.ImageDialogFragment;
import com.teltezo.web.aac.ui.search.SearchListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentBuildersModule {
    /**
     * The return type picks the fragment class to inject; the method is never called.
     */
    @ContributesAndroidInjector
    abstract ContactListFragment contributeContactListFragment();

    @ContributesAndroidInjector
    abstract DialpadSearchFragment contributeDialpadSearchFragment();

    @ContributesAndroidInjector
    abstract HistoryListFragement contributeHistoryListFragement();

    /**
     * The dialog fragment is listed here too, so it receives injection the same way as the list
     * fragments.
     */
    @ContributesAndroidInjector
    abstract ImageDialogFragment contributeImageDialogFragment();

    @ContributesAndroidInjector
    abstract SearchListFragment contributeSearchListFragment();

}
