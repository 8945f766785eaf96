package ru.quasano.kassa.core.auth

import androidx.fragment.app.FragmentActivity

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import ru.quasano.kassa.core.arch.model.Response

interface AuthHandler {

    /**
     * Очистить пользовательские данные после выхода из аккаунта.
     * @param requireAuthCenter - требуется ли очистка данных аутентификации
     * @param onClearDataFinished - блок кода, который должен выполнится после удаления данных
     */
    fun logout(requireAuthCenter: Boolean = false, onClearDataFinished: () -> Unit = {})

    /**
     * Очистить пользовательские данные после выхода с каскадным удалением
     */
    fun logoutAllDevices()

    /**
     * A suspend function, so it must be called from a coroutine.
     */
    suspend fun clearUserData()

    /**
     * Запустить аутентификацию пользователя
     * @param requireAuthCenter - требуется ли AuthCenter
     */
    fun startUserAuthorization(requireAuthCenter: Boolean = false)

    /**
     * Возвращает клиентский токен, расшифрованный с помощью кода доступа.
     */
    fun getClientToken(accessCode: String): Response<String>

    /**
     * Устанавливает новый клиентский токен для текущего аккаунта.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The listed checked exceptions can escape to the caller. Kotlin callers are not forced to
     * catch them.
     */
    fun setNewClientToken(accessCode: String, clientToken: String)

    /**
     * Возвращает клиентский токен, расшифрованный с помощью биометрии.
     */
    fun getClientTokenWithBiometry(activity: FragmentActivity): Response<String>

    /**
     * Возвращает расшифрованный токен.
     */
    fun getDecryptedToken(): Response<String>

    /**
     * @param token - расшифрованный токен; null удаляет его.
     */
    fun setDecryptedToken(token: String?)

    fun isBiometryAvailable(): Boolean

    /**
     * @return есть ли токен, зашифрованный для доступа по биометрии.
     */
    fun hasBiometryEncryptedKey(): Boolean

    /**
     * Включает доступ к клиентскому токену по биометрии.
     * @return Ответ с успешностью операции
     */
    fun setBiometryForClientToken(activity: FragmentActivity, clientToken: String): Response<Unit>

    /**
     * Read by LockScreenHandler each time the app goes to the background, to decide between a
     * timer and immediate removal.
     */
    var appLockMode: AppLockMode

    fun removeBiometryEncryptedKey()
}
