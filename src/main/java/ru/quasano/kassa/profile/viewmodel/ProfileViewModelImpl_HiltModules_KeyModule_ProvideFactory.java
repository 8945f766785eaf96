/*
 * Dagger factory for ProfileViewModelImpl's String key; get and provide both read
 * KeyModule.provide, and checkNotNullFromProvides throws if that returns null.
 */
package ru.quasano.kassa.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key under which ProfileViewModelImpl stands in Hilt's set of view model keys.
 */
public final class ProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileViewModelImpl_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on the first create call, which builds the one shared factory
     * that every later call returns.
     */
    private static final ProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
