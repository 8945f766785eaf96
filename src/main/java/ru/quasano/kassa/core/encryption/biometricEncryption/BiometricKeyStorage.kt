package ru.quasano.kassa.core.encryption.biometricEncryption

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.SecretKey

/** Тип, поддерживающий операции, необходимые для алгоритма шифрования */
interface BiometricKeyStorage {
    /** Получает сохранённый ключ (если нет, то создаёт новый) */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    /**
     * Every exception listed here is allowed to escape, so callers must catch keystore failures
     * themselves.
     */
    fun getKey(): SecretKey

    /** Уничтожает сохранённый ключ */
    fun invalidate()
}
