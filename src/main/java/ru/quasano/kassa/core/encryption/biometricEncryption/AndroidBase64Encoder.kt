/*
 * Joins byte arrays as NO_WRAP Base64 strings separated by "@", and splits such a string back into
 * them.
 */
package ru.quasano.kassa.core.encryption.biometricEncryption

import android.util.Base64

internal class AndroidBase64Encoder : Encoder {

    private val delimiter = "@"

    override fun encode(vararg data: ByteArray): String = data
        .map { Base64.encodeToString(it, Base64.NO_WRAP) }
        .joinToString(delimiter)

    /**
     * Base64 output never contains "@", so splitting on it gives back each array in its original
     * order.
     */
    override fun decode(data: String): List<ByteArray> = data
        .splitToSequence(delimiter)
        .map { Base64.decode(it, Base64.NO_WRAP) }
        .toList()
}
