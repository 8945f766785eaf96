/*
 * Contract for encrypting a master key into a storable string and decrypting it back.
 */
package ru.quasano.kassa.core.encryption.biometricEncryption

import ru.quasano.kassa.core.arch.model.Response

interface BiometricAuth {
    fun create(masterKey: ByteArray): Response<String>
    fun confirm(encryptedMasterKey: String): Response<ByteArray>
}
