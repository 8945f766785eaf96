/*
 * Injection entry point through which an AuthQrCodePreparingActivity receives its dependencies.
 */
package ru.quasano.kassa.auth.qr.presentation;

public interface AuthQrCodePreparingActivity_GeneratedInjector {
  void injectAuthQrCodePreparingActivity(AuthQrCodePreparingActivity authQrCodePreparingActivity);
}
