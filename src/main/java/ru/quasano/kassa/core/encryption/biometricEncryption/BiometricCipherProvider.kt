/*
 * Supplies ciphers for biometric encryption, the decrypting one rebuilt from the parameters saved
 * when encrypting.
 */
package ru.quasano.kassa.core.encryption.biometricEncryption

import javax.crypto.Cipher

import ru.quasano.kassa.core.arch.model.Response

internal interface BiometricCipherProvider {
    fun createEncryptingCipher(): Response<Cipher>
    fun createDecryptingCipher(encodedAlgorithmParameters: ByteArray): Response<Cipher>
}
