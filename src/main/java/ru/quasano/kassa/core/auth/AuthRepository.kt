package ru.quasano.kassa.core.auth

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.base.UserDataRepository
import ru.evtatia.sdk.auth.api.Result

/**
 * Extends UserDataRepository, so it also takes part in generic user-data handling.
 */
interface AuthRepository : UserDataRepository {

    /**
     * Выйти из аккаунта всех устройств пользователей.
     */
    fun logoutAllDevices(): Result<Unit>

    /***
     * Режим блокировки приложения.
     **/
    var appLockMode: AppLockMode

    /**
     * Возвращает клиентский токен, расшифрованный с помощью кода доступа.
     *
     * @see Response
     */
    fun getClientToken(accessCode: String): Response<String>

    /**
     * Устанавливает код доступа и клиентский токен для текущего аккаунта.
     *
     * @param accessCode код доступа
     *
     * @param clientToken клиентский токен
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
     * Throws the checked crypto exceptions listed above when encryption with the access code
     * fails.
     */
    fun setNewClientToken(accessCode: String, clientToken: String)


    /**
     * Needs a FragmentActivity, because biometric decryption is tied to a host activity.
     */
    fun getClientTokenWithBiometry(activity: FragmentActivity): Response<String>

    /**
     * Returns the decrypted token held after unlock, as opposed to decrypting it with the access
     * code or biometry.
     */
    fun getDecryptedClientToken(): Response<String>

    fun hasBiometryEncryptedKey(): Boolean

    fun setBiometryForClientToken(activity: FragmentActivity, clientToken: String): Response<Unit>

    fun removeBiometryEncryptedKey()

    /**
     * Отслеживает сигналы Авторизации.
     *
     * @param listener обработчик сигнала.
     */
    fun addListener(listener: (briefSig: String) -> Unit)

    /**
     * Перестает отслеживать сигналы Авторизации.
     *
     * @param listener обработчик сигнала.
     */
    fun removeListener(listener: (briefSig: String) -> Unit)

    /**
     * Отслеживает сигналы Авторизации.
     * Продолжит получать сигналы до тех пор, пока [owner] достигнет условия [targetState].
     *
     * @param listener обработчик сигнала.
     * @param owner владелец жизненного цикла (в случае Android: активити, фрагмент, контекст, view, etc...).
     * @param targetState состояние жизненного цикла, которое останавливает обработку сигнала.
     */
    fun addListener(owner: LifecycleOwner, targetState: Lifecycle.State, listener: (briefSig: String) -> Unit)

    /**
     * Сохраняет расшифрованный клиентский токен.
     */
    fun setDecryptedClientToken(token: String?)

    /**
     * Пользователь не авторизован.
     */
    val isNotAuthorized: Boolean

    /**
     * Приложение заблокировано: для получения расшифрованного токена
     * необходимо ввести код доступа.
     */
    val isAppLocked: Boolean
}
