/*
 * Obtains the AppDatabase from RepositoriesModule, passing the Context fetched from its provider
 * at the moment get() is called.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.counterparties.AppDatabase;

public final class RepositoriesModule_AppDatabaseFactory implements Factory<AppDatabase> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  public RepositoriesModule_AppDatabaseFactory(RepositoriesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The module method runs on every call, and no database instance is retained by this factory.
    return appDatabase(module, contextProvider.get());
  }

  public static RepositoriesModule_AppDatabaseFactory create(RepositoriesModule module, Provider<Context> contextProvider) {
    return new RepositoriesModule_AppDatabaseFactory(module, contextProvider);
  }

  /**
   * Raises NullPointerException if the module returns null instead of passing it on.
   */
  public static AppDatabase appDatabase(RepositoriesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(context));
  }
}
