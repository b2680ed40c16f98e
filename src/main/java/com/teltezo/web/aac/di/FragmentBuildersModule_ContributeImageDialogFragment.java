/*
 * Per-fragment Dagger wiring for ImageDialogFragment. A subcomponent is declared to inject the
 * dialog fragment. Its builder goes into the Fragment injector-factory map under that class, where
 * the dispatching injector looks it up.
 */
package com.teltezo.web.aac.di;

import android.support.v4.app.Fragment;

import com.teltezo.web.aac.ui.image.ImageDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeImageDialogFragment.ImageDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeImageDialogFragment {
  /**
   * Private constructor: the class holds only declarations.
   */
  private FragmentBuildersModule_ContributeImageDialogFragment() {}

  /**
   * Map entry keyed by ImageDialogFragment.class; Dagger rejects duplicate keys in this map.
   */
  @Binds
  @IntoMap
  @FragmentKey(ImageDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ImageDialogFragmentSubcomponent.Builder builder);

  /**
   * Nested under the MainActivity subcomponent, so it sees that graph and the app singletons.
   */
  @Subcomponent
  public interface ImageDialogFragmentSubcomponent extends AndroidInjector<ImageDialogFragment> {
    /**
     * Dagger writes the builder; it takes the dialog fragment instance, then builds the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageDialogFragment> {}
  }
}
