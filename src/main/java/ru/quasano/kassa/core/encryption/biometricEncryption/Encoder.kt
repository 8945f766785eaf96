package ru.quasano.kassa.core.encryption.biometricEncryption

/**
 * Поддержка базовых операций, необходимых для шифрования и дешифрования сообщений
 */

interface Encoder {
    /**
     * The vararg lets several byte arrays be packed into one string, and decode returns them as a
     * list.
     */
    fun encode(vararg data: ByteArray): String
    fun decode(data: String): List<ByteArray>
}
