/*
 * Encrypts and decrypts a string with AES in CBC mode, using a key derived from the access code by
 * PBKDF2. Each encryption draws a fresh random salt and IV and returns them with the ciphertext.
 * Decryption re-derives the key from that stored salt, so it needs the whole EncryptedData.
 */
package ru.quasano.kassa.core.encryption.accessCodeEncryption

import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response

private const val ENCRYPTION_ALGORITHM = "AES"
private const val TRANSFORMATION = "$ENCRYPTION_ALGORITHM/CBC/PKCS5Padding"
private const val SECRET_KEY_ALGORITHM = "PBKDF2WithHmacSHA1"
private const val ITERATION_COUNT = 2000
private const val KEY_LENGTH = 256
/**
 * The salt is 256 bytes, while KEY_LENGTH gives a key of 256 bits, which is 32 bytes.
 */
private const val SALT_LENGTH = KEY_LENGTH
/**
 * 16 bytes is the AES block size, which a CBC IV must match.
 */
private const val IV_LENGTH = 16

fun accessCodeEncrypt(
    accessCode: String,
    data: String
): EncryptedData {
    val random = SecureRandom()

    val salt = ByteArray(SALT_LENGTH)
    random.nextBytes(salt)

    val pwTk = PBEKeySpec(accessCode.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH)
    val pbTmp = SecretKeyFactory.getInstance(SECRET_KEY_ALGORITHM).generateSecret(pwTk)
    val skspec = SecretKeySpec(pbTmp.encoded, ENCRYPTION_ALGORITHM)

    val iv = ByteArray(IV_LENGTH)
    random.nextBytes(iv)

    val ivtk = IvParameterSpec(iv)
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, skspec, ivtk)

    // Kotlin encodes this with UTF-8, which matches the String(...) decoding in accessCodeDecrypt.
    val dataBytes = data.toByteArray()
    val encryted = cipher.doFinal(dataBytes)

    return EncryptedData(encryted, salt, iv)
}

fun accessCodeDecrypt(accessCode: String, encryptedData: EncryptedData): Response<String> {
    val pwTk = PBEKeySpec(accessCode.toCharArray(), encryptedData.salt, ITERATION_COUNT, KEY_LENGTH)
    val pbTmp = SecretKeyFactory.getInstance(SECRET_KEY_ALGORITHM).generateSecret(pwTk)
    val skspec = SecretKeySpec(pbTmp.encoded, ENCRYPTION_ALGORITHM)
    val cipher = Cipher.getInstance(TRANSFORMATION)
    val ivtk = IvParameterSpec(encryptedData.iv)
    cipher.init(Cipher.DECRYPT_MODE, skspec, ivtk)
    // Only doFinal is guarded, so a wrong code that fails the padding check becomes
    // DecryptionFailure. Errors from key derivation or cipher init propagate as exceptions.
    return try {
        Response.Result(cipher.doFinal(encryptedData.data).let { String(it) })
    } catch (e: Exception) {
        Response.Fail(Failure.AuthorizationFailure.DecryptionFailure)
    }
}
