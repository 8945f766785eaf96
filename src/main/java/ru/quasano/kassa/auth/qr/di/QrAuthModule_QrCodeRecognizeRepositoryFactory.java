/*
 * Dagger factory for QrCodeRecognizeRepository. get pulls a ContentApi from its provider and
 * passes it, with the module, to the static qrCodeRecognizeRepository, which calls the module's
 * method of the same name. The ContentApi it consumes is the type QrAuthModule_ProfileApiFactory
 * provides, and the repository it returns is the type
 * QrAuthModule_AuthQrCodePreparingInteractorFactory takes.
 */
package ru.quasano.kassa.auth.qr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.auth.qr.api.ContentApi;
import ru.quasano.kassa.auth.qr.repository.QrCodeRecognizeRepository;

public final class QrAuthModule_QrCodeRecognizeRepositoryFactory implements Factory<QrCodeRecognizeRepository> {
  private final QrAuthModule module;

  private final Provider<ContentApi> contentApiProvider;

  public QrAuthModule_QrCodeRecognizeRepositoryFactory(QrAuthModule module,
      Provider<ContentApi> contentApiProvider) {
    this.module = module;
    this.contentApiProvider = contentApiProvider;
  }

  @Override
  public QrCodeRecognizeRepository get() {
    return qrCodeRecognizeRepository(module, contentApiProvider.get());
  }

  public static QrAuthModule_QrCodeRecognizeRepositoryFactory create(QrAuthModule module,
      Provider<ContentApi> contentApiProvider) {
    return new QrAuthModule_QrCodeRecognizeRepositoryFactory(module, contentApiProvider);
  }

  public static QrCodeRecognizeRepository qrCodeRecognizeRepository(QrAuthModule instance,
      ContentApi contentApi) {
    // Throws NullPointerException if the module returns null for the repository.
    return Preconditions.checkNotNullFromProvides(instance.qrCodeRecognizeRepository(contentApi));
  }
}
