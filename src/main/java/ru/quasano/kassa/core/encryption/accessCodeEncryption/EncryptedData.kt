/*
 * Holds a ciphertext together with the salt and IV needed to decrypt it. Equality compares the
 * arrays by content.
 */
package ru.quasano.kassa.core.encryption.accessCodeEncryption

data class EncryptedData(
    val data: ByteArray,

    val salt: ByteArray,

    val iv: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EncryptedData

        if (!data.contentEquals(other.data)) return false
        if (!salt.contentEquals(other.salt)) return false
        if (!iv.contentEquals(other.iv)) return false

        return true
    }

    /**
     * Combines the three content hashes with the multiplier 31, which keeps the hash consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + salt.contentHashCode()
        result = 31 * result + iv.contentHashCode()
        return result
    }
}
