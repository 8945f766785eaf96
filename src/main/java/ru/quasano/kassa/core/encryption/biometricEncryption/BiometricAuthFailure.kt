/*
 * Failures of biometric encryption: an invalidated key, a cancellation, or any other error with an
 * optional cause.
 */
package ru.quasano.kassa.core.encryption.biometricEncryption

import ru.quasano.kassa.core.arch.model.Failure

sealed class BiometricAuthFailure : Failure.FeatureFailure() {
    object KeyInvalidated : BiometricAuthFailure()
    object Canceled : BiometricAuthFailure()
    data class Other(
        val e: Throwable? = null,
        val throwableCause: String? = null
    ) : BiometricAuthFailure()
}
