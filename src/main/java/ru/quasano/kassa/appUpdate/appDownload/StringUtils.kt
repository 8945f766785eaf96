package ru.quasano.kassa.appUpdate.appDownload

/**
 * Turns digest bytes into hex text (two characters per byte), as HashUtils compares checksums.
 */
internal object StringUtils {
    private val DIGITS_LOWER = "0123456789abcdef".toCharArray()
    private val DIGITS_UPPER = "0123456789ABCDEF".toCharArray()

    fun encodeHex(data: ByteArray, toLowerCase: Boolean): CharArray {
        val digits = if (toLowerCase) DIGITS_LOWER else DIGITS_UPPER
        val out = CharArray(data.size * 2)
        data.forEachIndexed { i, byte ->
            val v = byte.toInt() and 0xFF
            out[i * 2] = digits[v ushr 4]
            out[i * 2 + 1] = digits[v and 0x0F]
        }
        return out
    }
}
