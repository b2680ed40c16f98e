/*
 * Per-fragment Dagger wiring for ContactListFragment. A subcomponent is declared to inject that
 * fragment, and its builder is bound as an AndroidInjector.Factory into a map keyed by the
 * fragment class. The map lets the dispatching injector find it at runtime.
 */
package com.teltezo.web.aac.di;

import android.support.v4.app.Fragment;

import com.teltezo.web.aac.ui.contacts.ContactListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeContactListFragment.ContactListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeContactListFragment {
  /**
   * Private constructor: the class holds only declarations and is never instantiated.
   */
  private FragmentBuildersModule_ContributeContactListFragment() {}

  /**
   * Adds the builder to the Fragment injector-factory map under ContactListFragment.class; a
   * second entry with the same key would be a duplicate-key error in Dagger.
   */
  @Binds
  @IntoMap
  @FragmentKey(ContactListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ContactListFragmentSubcomponent.Builder builder);

  /**
   * Child of the MainActivity subcomponent, so it can draw on that graph and on app singletons.
   */
  @Subcomponent
  public interface ContactListFragmentSubcomponent extends AndroidInjector<ContactListFragment> {
    /**
     * Abstract builder; Dagger supplies the body, and seedInstance takes the fragment before
     * build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactListFragment> {}
  }
}
