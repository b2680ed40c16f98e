/*
 * Per-fragment Dagger wiring for DialpadSearchFragment. It declares a subcomponent that injects
 * that fragment. The subcomponent's builder goes into the Fragment injector-factory map under the
 * fragment's class, where the dispatching injector finds it.
 */
package com.teltezo.web.aac.di;

import android.support.v4.app.Fragment;

import com.teltezo.web.aac.ui.dialpadsearch.DialpadSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeDialpadSearchFragment.DialpadSearchFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDialpadSearchFragment {
  /**
   * Private constructor: the class exists only as a holder of declarations.
   */
  private FragmentBuildersModule_ContributeDialpadSearchFragment() {}

  /**
   * Map entry keyed by DialpadSearchFragment.class; each key may appear only once across the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(DialpadSearchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DialpadSearchFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent nested under the MainActivity one, with access to its bindings and the app
   * singletons.
   */
  @Subcomponent
  public interface DialpadSearchFragmentSubcomponent
      extends AndroidInjector<DialpadSearchFragment> {
    /**
     * Dagger implements this builder; it takes the fragment instance and builds the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialpadSearchFragment> {}
  }
}
