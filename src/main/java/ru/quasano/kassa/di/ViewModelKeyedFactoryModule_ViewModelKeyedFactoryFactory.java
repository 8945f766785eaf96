/*
 * Exposes the module's view-model factory to the graph. get() resolves the string-keyed map of
 * view-model providers and passes it to viewModelKeyedFactory, which builds a new anonymous
 * factory around that map on every call.
 */
package ru.quasano.kassa.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ViewModelKeyedFactoryModule module;

  /**
   * The map holds providers, not view models, so resolving it constructs no view model; those are
   * built only when the returned factory's create runs.
   */
  private final Provider<Map<String, Provider<ViewModel>>> viewModelsProvider;

  public ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory(ViewModelKeyedFactoryModule module, Provider<Map<String, Provider<ViewModel>>> viewModelsProvider) {
    this.module = module;
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelKeyedFactory(module, viewModelsProvider.get());
  }

  public static ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory create(ViewModelKeyedFactoryModule module, Provider<Map<String, Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory(module, viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelKeyedFactory(ViewModelKeyedFactoryModule instance, Map<String, Provider<ViewModel>> viewModels) {
    // The result still goes through checkNotNullFromProvides, which throws a NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(instance.viewModelKeyedFactory(viewModels));
  }
}
