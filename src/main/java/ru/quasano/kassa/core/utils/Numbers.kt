/*
 * Turns bytes into a lowercase hex string with two digits per byte.
 */
package ru.quasano.kassa.core.utils

internal object Numbers {
    private val HEX = "0123456789abcdef".toCharArray()

    /** Two lowercase hex digits per byte. */
    fun bytesToHex(bytes: ByteArray): String {
        val chars = CharArray(bytes.size * 2)
        bytes.forEachIndexed { i, b ->
            val v = b.toInt() and 0xFF
            chars[i * 2] = HEX[v ushr 4]
            chars[i * 2 + 1] = HEX[v and 0x0F]
        }
        return String(chars)
    }
}
