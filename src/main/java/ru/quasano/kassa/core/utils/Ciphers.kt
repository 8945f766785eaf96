/*
 * Computes SHA-256 digests, either as raw bytes or as a string made by Numbers.bytesToHex from the
 * UTF-8 bytes.
 */
package ru.quasano.kassa.core.utils

import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal object Ciphers {
    fun sha256(source: String): String {
        // A missing SHA-256 algorithm, which the byte overload wraps in RuntimeException, ends as
        // an empty string here, while an encoding failure is rethrown.
        return try {
            Numbers.bytesToHex(sha256(source.toByteArray(charset("UTF-8"))))
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        } catch (ex: RuntimeException) {
            ""
        }
    }

    fun sha256(value: ByteArray): ByteArray {
        return try {
            MessageDigest.getInstance("SHA-256").apply { update(value) }.digest()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }
}
