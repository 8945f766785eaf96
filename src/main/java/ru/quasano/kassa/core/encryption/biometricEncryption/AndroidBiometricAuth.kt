/*
 * Encrypts a master key and decrypts it again with keystore ciphers, passing each cipher through
 * the injected authenticate callback before it is used. create gets an encrypting cipher from the
 * provider, authenticates it, encrypts the key and encodes the ciphertext together with the
 * cipher's parameters. confirm decodes that pair, asks the provider for a decrypting cipher built
 * from the parameters and authenticates it the same way. Any thrown exception becomes
 * BiometricAuthFailure.Other.
 */
package ru.quasano.kassa.core.encryption.biometricEncryption

import javax.crypto.Cipher

import ru.quasano.kassa.core.arch.model.Response

internal class AndroidBiometricAuth(
    private val biometricCipherProvider: BiometricCipherProvider,
    private val encoder: Encoder,
    private val authenticate: (cipher: Cipher) -> Response<Cipher>
) : BiometricAuth {

    override fun create(masterKey: ByteArray): Response<String> = runCatching {
        val cipherResponse = biometricCipherProvider.createEncryptingCipher()
        return@runCatching when (cipherResponse) {
            is Response.Result -> {
                when (val response = authenticate(cipherResponse.value)) {
                    is Response.Result -> {
                        val encryptedMasterKey = response.value.doFinal(masterKey)
                        // Parameters are read from the cipher the provider created, because for
                        // CBC they hold the IV chosen at init, which confirm needs to decrypt.
                        val algorithmParameters = cipherResponse.value.parameters.encoded
                        // The encrypted key is stored together with the cipher parameters needed to decrypt it
                        Response.Result(
                            encoder.encode(
                                encryptedMasterKey,
                                algorithmParameters
                            )
                        )
                    }
                    is Response.Fail -> Response.Fail(response.value)
                }
            }
            is Response.Fail -> Response.Fail(cipherResponse.value)
        }
    }.getOrElse {
        Response.Fail(BiometricAuthFailure.Other(it))
    }

    override fun confirm(encryptedMasterKey: String): Response<ByteArray> = runCatching {
        // Destructuring needs at least two decoded parts; a string with fewer throws here and ends
        // as Other through getOrElse.
        val (encryptedKey, algorithmParameters) = encoder.decode(encryptedMasterKey)

        biometricCipherProvider.createDecryptingCipher(algorithmParameters)
            .ifSuccessful { cipher ->
                when (val response = authenticate(cipher)) {
                    is Response.Result -> {
                        Response.Result(response.value.doFinal(encryptedKey))
                    }
                    is Response.Fail -> Response.Fail(response.value)
                }
            }
    }.getOrElse {
        Response.Fail(BiometricAuthFailure.Other(it))
    }
}
