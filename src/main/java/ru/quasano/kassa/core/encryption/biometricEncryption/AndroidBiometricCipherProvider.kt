/*
 * Builds AES/CBC/PKCS7 ciphers around the key from BiometricKeyStorage, one for encrypting and one
 * for decrypting from saved parameters. Both methods turn exceptions into Response.Fail, telling a
 * permanently invalidated key apart from every other error so callers can handle it separately.
 */
package ru.quasano.kassa.core.encryption.biometricEncryption

import android.os.Build
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties

import androidx.annotation.RequiresApi

import java.security.AlgorithmParameters

import javax.crypto.Cipher

import ru.quasano.kassa.core.arch.model.Response

@RequiresApi(Build.VERSION_CODES.M)
internal class AndroidBiometricCipherProvider(private val biometricKeyStorage: BiometricKeyStorage) :
    BiometricCipherProvider {

    /**
     * Both directions must use this transformation, and it matches the block mode and padding the
     * key is generated with in AndroidBiometricKeyStorage.
     */
    private val transformation =
        "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_CBC}/${KeyProperties.ENCRYPTION_PADDING_PKCS7}"

    override fun createEncryptingCipher(): Response<Cipher> = runCatching {
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, biometricKeyStorage.getKey())
        cipher
    }
        .fold(
            onSuccess = { Response.Result(it) },
            onFailure = {
                if (it is KeyPermanentlyInvalidatedException) {
                    Response.Fail(BiometricAuthFailure.KeyInvalidated)
                } else {
                    Response.Fail(BiometricAuthFailure.Other(it))
                }
            }
        )

    override fun createDecryptingCipher(encodedAlgorithmParameters: ByteArray): Response<Cipher> =
        runCatching {
            val cipher = Cipher.getInstance(transformation)
            val key = biometricKeyStorage.getKey()
            val parameters = AlgorithmParameters.getInstance("AES")
            // These bytes are the encoded parameters saved by create, carrying the IV that
            // decryption has to reuse.
            parameters.init(encodedAlgorithmParameters)
            cipher.init(Cipher.DECRYPT_MODE, key, parameters)
            cipher
        }
            .fold(
                onSuccess = { Response.Result(it) },
                onFailure = {
                    if (it is KeyPermanentlyInvalidatedException) {
                        Response.Fail(BiometricAuthFailure.KeyInvalidated)
                    } else {
                        Response.Fail(BiometricAuthFailure.Other(it))
                    }
                }
            )
}
