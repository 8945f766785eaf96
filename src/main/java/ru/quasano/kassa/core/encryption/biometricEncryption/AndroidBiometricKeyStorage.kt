/*
 * Returns the AES key kept under keyAlias in the Android keystore, generating it on first use, and
 * deletes it on invalidate.
 */
package ru.quasano.kassa.core.encryption.biometricEncryption

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.annotation.RequiresApi

import java.security.KeyStore

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

@RequiresApi(Build.VERSION_CODES.M)
internal class AndroidBiometricKeyStorage(private val keyAlias: String) : BiometricKeyStorage {

    override fun getKey(): SecretKey {
        return with(KeyStore.getInstance("AndroidKeyStore")) {
            // The keystore must be loaded before it is read; a missing entry, or one that is not a
            // SecretKey, leads to generating a new key under the same alias.
            load(null)
            (getKey(keyAlias, null) as? SecretKey) ?: with(
                KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore"
                )
            ) {
                // The key requires user authentication and allows only CBC with PKCS7 padding.
                init(
                    KeyGenParameterSpec.Builder(
                        keyAlias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setUserAuthenticationRequired(true)
                        .build()
                )
                generateKey()
            }
        }
    }

    override fun invalidate() {
        with(KeyStore.getInstance("AndroidKeyStore")) {
            load(null)
            // The next getKey then generates a fresh key, so data encrypted with the old one can
            // no longer be decrypted.
            deleteEntry(keyAlias)
        }
    }
}
