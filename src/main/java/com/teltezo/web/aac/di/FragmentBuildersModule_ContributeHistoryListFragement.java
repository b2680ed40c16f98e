/*
 * Per-fragment Dagger wiring for HistoryListFragement. A subcomponent injects that fragment, and
 * its builder is bound as an injector factory into the Fragment map under the fragment's class.
 * That map is how the dispatching injector finds it.
 */
package com.teltezo.web.aac.di;

import android.support.v4.app.Fragment;

import com.teltezo.web.aac.ui.history.HistoryListFragement;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeHistoryListFragement.HistoryListFragementSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHistoryListFragement {
  /**
   * Private constructor keeps this declaration-only class from being made.
   */
  private FragmentBuildersModule_ContributeHistoryListFragement() {}

  /**
   * Registers the builder under HistoryListFragement.class; a key used twice in this map is
   * rejected by Dagger.
   */
  @Binds
  @IntoMap
  @FragmentKey(HistoryListFragement.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HistoryListFragementSubcomponent.Builder builder);

  /**
   * Child of the MainActivity subcomponent, sharing its bindings and the app-level singletons.
   */
  @Subcomponent
  public interface HistoryListFragementSubcomponent extends AndroidInjector<HistoryListFragement> {
    /**
     * Builder body comes from Dagger; it is seeded with the fragment before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HistoryListFragement> {}
  }
}
