/*
 * Implements AuthHandler mostly by passing token, biometry and lock-mode calls straight to
 * AuthRepository. Logout takes two concurrent paths: an IO coroutine clears each
 * UserDataRepository and then calls the caller's callback, while the auth activity is started
 * through the UI executor. During clearing, any stored account uid goes to invalidateChatFor
 * before its repository is cleared. Biometry availability is checked directly with
 * BiometricManager.
 */
package ru.quasano.kassa.core.auth

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.biometric.BiometricManager
import androidx.fragment.app.FragmentActivity

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.defaultCoroutineExceptionHandler
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.base.UserDataRepository

/**
 * Default implementation of [AuthHandler].
 */
class YooAuthHandler(
    private val context: Context,
    private val authRepository: AuthRepository,
    private val userDataRepositories: List<UserDataRepository>,
    private val executors: Executors,
    private val authIntent: (Boolean) -> Intent,
    private val ioDispatcher: CoroutineDispatcher,
    private val invalidateChatFor: (String) -> Unit,
) : AuthHandler {

    /**
     * SupervisorJob keeps one failed logout job from cancelling the scope for later launches.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    override fun startUserAuthorization(requireAuthCenter: Boolean) {
        // startActivity runs on the UI executor rather than on the caller's thread.
        executors.uiExecutor {
            Log.d(HANDLER_TAG, "Starting user authorization")
            context.startActivity(authIntent(requireAuthCenter))
        }
    }

    override fun logout(requireAuthCenter: Boolean, onClearDataFinished: () -> Unit) {
        Log.d(HANDLER_TAG, "Starting logout")

        // user data is cleared on the IO scope before the caller is notified
        scope.launch(defaultCoroutineExceptionHandler) {
            // Awaiting at once makes this sequential, so the callback runs on the IO dispatcher
            // only after clearing finishes. An exception skips the callback and goes to the
            // handler.
            async { clearUserData() }.await()
            onClearDataFinished()
        }
        // This does not wait for the coroutine above, so the auth screen may open while data is
        // still being cleared.
        startUserAuthorization(requireAuthCenter)
    }

    override suspend fun clearUserData() {
        Log.d(HANDLER_TAG, "Clearing user data")
        // Iterates over a copy of the injected list.
        userDataRepositories.toMutableList().forEach {
            if (it is UserInfoRepository) {
                // The uid is read before this repository's clearData runs, and chat invalidation
                // is skipped when no user info is stored.
                it.userInfo?.uid?.let { accountId -> invalidateChat(accountId) }
            }

            it.clearData()
            Log.d(HANDLER_TAG, "Cleared data in ${it::class.java.simpleName}")
        }

        // The decrypted client token is reset only when the app is locked and is otherwise left as
        // is.
        if (authRepository.isAppLocked) {
            authRepository.setDecryptedClientToken(null)
        }
    }

    private fun invalidateChat(accountId: String) {
        invalidateChatFor(accountId)
    }

    override fun setNewClientToken(accessCode: String, clientToken: String) {
        authRepository.setNewClientToken(accessCode, clientToken)
    }

    override fun getClientToken(accessCode: String): Response<String> {
        return authRepository.getClientToken(accessCode)
    }

    override fun getClientTokenWithBiometry(activity: FragmentActivity): Response<String> {
        return authRepository.getClientTokenWithBiometry(activity)
    }

    override fun logoutAllDevices() {
        // A failed response changes nothing; on success the token is reset and the normal logout
        // flow follows.
        if (authRepository.logoutAllDevices().isSuccessful) {
            setDecryptedToken(null)
            logout()
        }
    }

    override fun setBiometryForClientToken(
        activity: FragmentActivity,
        clientToken: String
    ): Response<Unit> {
        return authRepository.setBiometryForClientToken(activity, clientToken)
    }

    override fun getDecryptedToken(): Response<String> {
        return authRepository.getDecryptedClientToken()
    }

    override fun setDecryptedToken(token: String?) {
        authRepository.setDecryptedClientToken(token)
    }

    override fun hasBiometryEncryptedKey(): Boolean {
        return authRepository.hasBiometryEncryptedKey()
    }

    override fun removeBiometryEncryptedKey() {
        authRepository.removeBiometryEncryptedKey()
    }

    override fun isBiometryAvailable(): Boolean {
        // Any other status, such as missing hardware or no enrolled biometrics, gives false.
        return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * No local copy is kept: reads and writes go straight to the repository.
     */
    override var appLockMode: AppLockMode
        get() = authRepository.appLockMode
        set(value) {
            authRepository.appLockMode = value
        }
}
