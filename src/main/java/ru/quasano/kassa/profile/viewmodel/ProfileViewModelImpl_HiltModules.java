/*
 * Registers ProfileViewModelImpl for lookup by name. BindsModule puts it into a String-keyed
 * ViewModel map, and KeyModule adds the same class-name string into a String set.
 */
package ru.quasano.kassa.profile.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModelImpl_HiltModules {
  private ProfileViewModelImpl_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @StringKey("ru.quasano.kassa.profile.viewmodel.ProfileViewModelImpl")
    @IntoMap
    public abstract ViewModel binds(ProfileViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * This string must equal the map key in BindsModule, or the set entry and the map entry stop
     * matching.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.quasano.kassa.profile.viewmodel.ProfileViewModelImpl";
    }
  }
}
