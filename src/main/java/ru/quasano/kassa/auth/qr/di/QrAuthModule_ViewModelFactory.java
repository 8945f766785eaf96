/*
 * Dagger factory that produces the ViewModel from QrAuthModule.viewModel, given an
 * AuthQrCodePreparingInteractor and a ConfigProvider. The result is typed only as the androidx
 * ViewModel base class, so consumers see no concrete class. get resolves the interactor and then
 * the config, and forwards both through the static viewModel method, which rejects null.
 */
package ru.quasano.kassa.auth.qr.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.auth.qr.impl.AuthQrCodePreparingInteractor;
import ru.quasano.kassa.di.ConfigProvider;

public final class QrAuthModule_ViewModelFactory implements Factory<ViewModel> {
  private final QrAuthModule module;

  private final Provider<AuthQrCodePreparingInteractor> interactorProvider;

  private final Provider<ConfigProvider> configProvider;

  public QrAuthModule_ViewModelFactory(QrAuthModule module,
      Provider<AuthQrCodePreparingInteractor> interactorProvider,
      Provider<ConfigProvider> configProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ViewModel get() {
    // The interactor is resolved before the config, and each call gets fresh instances only if the
    // providers themselves hand out new ones.
    return viewModel(module, interactorProvider.get(), configProvider.get());
  }

  public static QrAuthModule_ViewModelFactory create(QrAuthModule module,
      Provider<AuthQrCodePreparingInteractor> interactorProvider,
      Provider<ConfigProvider> configProvider) {
    return new QrAuthModule_ViewModelFactory(module, interactorProvider, configProvider);
  }

  public static ViewModel viewModel(QrAuthModule instance,
      AuthQrCodePreparingInteractor interactor, ConfigProvider configProvider) {
    // A null ViewModel from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(interactor, configProvider));
  }
}
