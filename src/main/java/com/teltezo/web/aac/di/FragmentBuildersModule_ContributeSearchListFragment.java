/*
 * Per-fragment Dagger wiring for SearchListFragment. A subcomponent injects that fragment, and its
 * builder is bound into the Fragment injector-factory map under the fragment's class. The
 * dispatching injector looks it up there.
 */
package com.teltezo.web.aac.di;

import android.support.v4.app.Fragment;

import com.teltezo.web.aac.ui.search.SearchListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSearchListFragment.SearchListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSearchListFragment {
  /**
   * Private constructor: the class exists only for its declarations.
   */
  private FragmentBuildersModule_ContributeSearchListFragment() {}

  /**
   * Registers under SearchListFragment.class; a repeated key in this map is a Dagger error.
   */
  @Binds
  @IntoMap
  @FragmentKey(SearchListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SearchListFragmentSubcomponent.Builder builder);

  /**
   * Child of the MainActivity subcomponent, reaching its bindings and app singletons.
   */
  @Subcomponent
  public interface SearchListFragmentSubcomponent extends AndroidInjector<SearchListFragment> {
    /**
     * Dagger implements this builder, seeding it with the fragment before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchListFragment> {}
  }
}
