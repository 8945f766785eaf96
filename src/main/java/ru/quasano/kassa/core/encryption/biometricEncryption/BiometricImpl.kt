/*
 * Cipher settings for the Android key store: AES in CBC mode with PKCS7 padding.
 */
package ru.quasano.kassa.core.encryption.biometricEncryption

import android.security.keystore.KeyProperties

/**
 * Внутренние константы, необходимые для работы алгоритма шифрования
 */

private const val ANDROID_KEYSTORE = "AndroidKeyStore"
private const val CIPHER_BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC
private const val CIPHER_PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7
private const val CIPHER_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
