/*
 * Dagger factory for the AppDatabase binding. Because provideDatabase is static, the factory holds
 * no module instance, only the Application provider. Each get() builds a new database through the
 * module unless a singleton wrapper caches it.
 */
package com.teltezo.web.aac.di;

import android.app.Application;

import com.teltezo.datalayer.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  /**
   * Only dependency, since the static provider method needs no module object.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDatabaseFactory(Provider<Application> applicationProvider) {
    // Checked only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // Calls the static module method and throws with this message if it returns null.
    return Preconditions.checkNotNull(
        AppModule.provideDatabase(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDatabase> create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideDatabaseFactory(applicationProvider);
  }

  /** Proxies {@link AppModule#provideDatabase(Application)}. */
  public static AppDatabase proxyProvideDatabase(Application application) {
    // Static pass-through to the module method; the null check is not applied here.
    return AppModule.provideDatabase(application);
  }
}
