/*
 * Injects the navigation controller and the contact map into an ImageDialogFragment from Dagger
 * providers. injectMembers rejects a null fragment and then sets both fields. The two static
 * methods each set one field from a given provider, without that null check. Provider.get() is
 * called again on every injection.
 */
package com.teltezo.web.aac.ui.image;

import com.teltezo.datalayer.mapslist.MapContactByNumber;
import com.teltezo.web.aac.ui.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDialogFragment_MembersInjector implements MembersInjector<ImageDialogFragment> {
  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<MapContactByNumber> mMapContactByNumberProvider;

  public ImageDialogFragment_MembersInjector(
      Provider<NavigationController> navigationControllerProvider,
      Provider<MapContactByNumber> mMapContactByNumberProvider) {
    // Null providers are caught here only when Java assertions are enabled; otherwise they fail
    // later, at get().
    assert navigationControllerProvider != null;
    this.navigationControllerProvider = navigationControllerProvider;
    assert mMapContactByNumberProvider != null;
    this.mMapContactByNumberProvider = mMapContactByNumberProvider;
  }

  public static MembersInjector<ImageDialogFragment> create(
      Provider<NavigationController> navigationControllerProvider,
      Provider<MapContactByNumber> mMapContactByNumberProvider) {
    return new ImageDialogFragment_MembersInjector(
        navigationControllerProvider, mMapContactByNumberProvider);
  }

  @Override
  public void injectMembers(ImageDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before the fragment's onCreateView runs, because it reads
    // mMapContactByNumber to bind the name and image maps.
    instance.navigationController = navigationControllerProvider.get();
    instance.mMapContactByNumber = mMapContactByNumberProvider.get();
  }

  public static void injectNavigationController(
      ImageDialogFragment instance,
      Provider<NavigationController> navigationControllerProvider) {
    instance.navigationController = navigationControllerProvider.get();
  }

  public static void injectMMapContactByNumber(
      ImageDialogFragment instance,
      Provider<MapContactByNumber> mMapContactByNumberProvider) {
    instance.mMapContactByNumber = mMapContactByNumberProvider.get();
  }
}
