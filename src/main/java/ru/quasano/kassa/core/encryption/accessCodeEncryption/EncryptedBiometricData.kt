/*
 * Wraps encrypted biometric data as one string value.
 */
package ru.quasano.kassa.core.encryption.accessCodeEncryption

data class EncryptedBiometricData(val data: String)
