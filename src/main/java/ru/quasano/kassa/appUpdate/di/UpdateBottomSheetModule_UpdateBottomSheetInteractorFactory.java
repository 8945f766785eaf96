/*
 * Supplies an AppUpdateInteractor for injection by calling
 * UpdateBottomSheetModule.updateBottomSheetInteractor with an AppUpdateStorage and a
 * DownloadRepository. The factory keeps the module and one provider per dependency; get resolves
 * both providers and routes the values through the static updateBottomSheetInteractor, which
 * null-checks what the module returns.
 */
package ru.quasano.kassa.appUpdate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.appUpdate.appDownload.DownloadRepository;
import ru.quasano.kassa.appUpdate.impl.AppUpdateInteractor;
import ru.quasano.kassa.appUpdate.repository.AppUpdateStorage;

public final class UpdateBottomSheetModule_UpdateBottomSheetInteractorFactory implements Factory<AppUpdateInteractor> {
  /**
   * Module instance that owns the building logic; the same one is used for every get.
   */
  private final UpdateBottomSheetModule module;

  private final Provider<AppUpdateStorage> appUpdateStorageProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public UpdateBottomSheetModule_UpdateBottomSheetInteractorFactory(
      UpdateBottomSheetModule module, Provider<AppUpdateStorage> appUpdateStorageProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.module = module;
    this.appUpdateStorageProvider = appUpdateStorageProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  /**
   * Storage is resolved before the download repository; nothing is cached, so each call runs the
   * module method again.
   */
  @Override
  public AppUpdateInteractor get() {
    return updateBottomSheetInteractor(module, appUpdateStorageProvider.get(), downloadRepositoryProvider.get());
  }

  public static UpdateBottomSheetModule_UpdateBottomSheetInteractorFactory create(
      UpdateBottomSheetModule module, Provider<AppUpdateStorage> appUpdateStorageProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new UpdateBottomSheetModule_UpdateBottomSheetInteractorFactory(module, appUpdateStorageProvider, downloadRepositoryProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module returns null
   * instead of an interactor.
   */
  public static AppUpdateInteractor updateBottomSheetInteractor(UpdateBottomSheetModule instance,
      AppUpdateStorage appUpdateStorage, DownloadRepository downloadRepository) {
    return Preconditions.checkNotNullFromProvides(instance.updateBottomSheetInteractor(appUpdateStorage, downloadRepository));
  }
}
