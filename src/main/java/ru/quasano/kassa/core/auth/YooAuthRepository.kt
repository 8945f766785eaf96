/*
 * Keeps the client token in memory and stores it twice in SharedPreferences: once encrypted with
 * an access code as Base64 data, salt and IV, and once encrypted behind a biometric prompt as a
 * single string. Callers get the token through getDecryptedClientToken, which returns at once when
 * a token is in memory or nothing is stored. Otherwise it blocks on a one-slot queue until
 * setDecryptedClientToken supplies a value. Each token set that way also goes to registered
 * listeners, and lifecycle-bound listeners are wrapped so they fire only in a target state.
 * clearData wipes memory, both stored copies and the lock mode.
 */
package ru.quasano.kassa.core.auth

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.ArrayBlockingQueue
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.encryption.accessCodeEncryption.EncryptedBiometricData
import ru.quasano.kassa.core.encryption.accessCodeEncryption.EncryptedData
import ru.quasano.kassa.core.encryption.accessCodeEncryption.accessCodeDecrypt
import ru.quasano.kassa.core.encryption.accessCodeEncryption.accessCodeEncrypt
import ru.quasano.kassa.core.encryption.biometricEncryption.BiometricAuthFailure
import ru.quasano.kassa.core.encryption.biometricEncryption.biometricDecrypt
import ru.quasano.kassa.core.encryption.biometricEncryption.biometricEncrypt
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

internal class YooAuthRepository(
    private val context: Context,
    private val isDebugHost: Boolean,
    private val apiHost: String?,
    private val sharedPreferences: SharedPreferences,
    private val getEncryptPromptInfo: () -> BiometricPrompt.PromptInfo,
    private val getDecryptPromptInfo: () -> BiometricPrompt.PromptInfo
) : AuthRepository {

    /**
     * Null here means the app is locked. Volatile, so a write on one thread is seen by reads on
     * other threads.
     */
    @Volatile
    private var innerDecryptedToken: String? = null

    /**
     * Holds at most one pending answer for getDecryptedClientToken, and the fair flag serves
     * blocked takers in arrival order. offer drops the value when the slot is already full.
     */
    private val innerDecryptedTokenQueue: ArrayBlockingQueue<Response<String>> =
        ArrayBlockingQueue(1, true)

    /**
     * Each add or remove builds a new list rather than changing this one. A loop in
     * setDecryptedClientToken therefore runs over a list that removals made during the loop cannot
     * change.
     */
    private var listeners: List<(String) -> Unit> = emptyList()

    override fun addListener(
        owner: LifecycleOwner,
        targetState: Lifecycle.State,
        listener: (String) -> Unit
    ) {
        // The wrapper is both the stored listener and a lifecycle observer, which gives it state
        // gating and removal on destroy.
        val wrapper = OnTokenWrapper(owner.lifecycle, targetState, listener)
        listeners = listeners + wrapper
        owner.lifecycle.addObserver(wrapper)
    }

    override fun removeListener(listener: (String) -> Unit) {
        val oldListeners = listeners
        // A raw lambda is matched through a wrapper's listener field. If no wrapper matches, the
        // argument itself is removed, which also covers a wrapper passing itself from onDestroy.
        val wrapper: OnTokenWrapper? =
            oldListeners.find { it is OnTokenWrapper && it.listener == listener } as? OnTokenWrapper
        wrapper?.removeObserver()
        listeners = oldListeners - (wrapper ?: listener)
    }

    override fun addListener(listener: (String) -> Unit) {
        listeners = listeners + listener
        // A token already in memory is delivered at once, and an empty string counts as no token
        // for listeners.
        innerDecryptedToken?.takeIf { it.isNotEmpty() }?.let(listener)
    }

    override fun setDecryptedClientToken(token: String?) {
        innerDecryptedToken = token

        // Any non-null token, empty or not, is queued for getDecryptedClientToken, but only a
        // non-empty one reaches listeners. Null drains the pending slot instead.
        if (token != null) {
            if (token.isNotEmpty()) {
                for (listener in listeners) {
                    listener(token)
                }
            }

            innerDecryptedTokenQueue.offer(Response.Result(token))
        } else {
            innerDecryptedTokenQueue.poll()
        }
    }

    /**
     * Synchronized so one caller at a time runs the poll, offer, take sequence. A stale slot is
     * drained first. Then either the in-memory token or NoUserFound is queued. When access-code
     * ciphertext exists but nothing is in memory, nothing is queued.
     */
    override fun getDecryptedClientToken(): Response<String> = synchronized(this) {
        Log.d(REPOSITORY_TAG, "Getting decrypted client token")
        val decryptedToken = innerDecryptedToken
        innerDecryptedTokenQueue.poll()

        if (decryptedToken != null) {
            Log.d(REPOSITORY_TAG, "Found decrypted token")
            innerDecryptedTokenQueue.offer(Response.Result(decryptedToken))
        } else {
            val encryptedToken = getAccessCodeEncryptedClientToken()

            if (encryptedToken == null) {
                Log.d(REPOSITORY_TAG, "Didn't find decrypted or encrypted token")
                innerDecryptedTokenQueue.offer(Response.Fail(Failure.AuthorizationFailure.NoUserFound))
            }
        }

        // Blocks until a token is supplied through setDecryptedClientToken
        innerDecryptedTokenQueue.take()
    }

    /**
     * Without an in-memory token this fails locally. With an apiHost set, the host and debug flag
     * go to the overload that takes them.
     */
    override fun logoutAllDevices(): Result<Unit> {
        val clientToken = innerDecryptedToken
        return when {
            clientToken == null -> Result.Fail(TechnicalFailure())
            apiHost === null -> EvtaTiaAuth.logoutAllDevices(context, clientToken)
            else -> EvtaTiaAuth.logoutAllDevices(context, clientToken, apiHost, isDebugHost)
        }
    }

    override val isAppLocked: Boolean get() = innerDecryptedToken == null

    /**
     * A locked app that still has a stored access-code copy counts as authorized.
     */
    override val isNotAuthorized: Boolean get() =
        innerDecryptedToken == null && getAccessCodeEncryptedClientToken() == null

    override fun clearData() {
        // Server logout is attempted only for a token that is neither empty nor the literal
        // "mockToken".
        innerDecryptedToken?.takeUnless { it.isEmpty() || it == "mockToken" }?.let {
            EvtaTiaAuth.logout(context, it)
        }

        setAccessCodeEncryptedClientToken(null)
        innerDecryptedToken = null
        removeBiometryEncryptedKey()
        appLockMode = AppLockMode.defaultMode
    }

    override fun setNewClientToken(accessCode: String, clientToken: String) {
        // Only the access-code copy is written here, and the biometric copy is left as it was.
        setAccessCodeEncryptedClientToken(accessCodeEncrypt(accessCode, clientToken))
        innerDecryptedToken = clientToken
    }

    override fun getClientToken(accessCode: String): Response<String> {
        // Returns DecryptionFailure when nothing is stored. Otherwise accessCodeDecrypt's
        // response, including any failure, is passed through.
        return getAccessCodeEncryptedClientToken()?.let {
            accessCodeDecrypt(accessCode, it)
        } ?: Response.Fail(Failure.AuthorizationFailure.DecryptionFailure)
    }

    override fun setBiometryForClientToken(
        activity: FragmentActivity,
        clientToken: String
    ): Response<Unit> {
        // A null result from biometricEncrypt also deletes any earlier biometric copy and is
        // reported as Canceled.
        val encryptedToken = biometricEncrypt(activity, clientToken, getEncryptPromptInfo())
        return if (encryptedToken != null) {
            setBiometryEncryptedClientToken(EncryptedBiometricData(encryptedToken))
            Response.Result(Unit)
        } else {
            setBiometryEncryptedClientToken(null)
            Response.Fail(BiometricAuthFailure.Canceled)
        }
    }

    override fun getClientTokenWithBiometry(activity: FragmentActivity): Response<String> {
        val encryptedToken = getBiometryEncryptedClientToken()
        return if (encryptedToken?.data != null) {
            biometricDecrypt(activity, encryptedToken.data, getDecryptPromptInfo()).also {
                // After a cancel the ciphertext stays for another try. Any other failure deletes
                // it, so hasBiometryEncryptedKey then returns false.
                if (it is Response.Fail && it.value !is BiometricAuthFailure.Canceled) {
                    setBiometryEncryptedClientToken(null)
                }
            }
        } else {
            Response.Fail(Failure.AuthorizationFailure.DecryptionFailure)
        }
    }

    override fun hasBiometryEncryptedKey(): Boolean = getBiometryEncryptedClientToken() != null

    override fun removeBiometryEncryptedKey() {
        setBiometryEncryptedClientToken(null)
    }

    /**
     * Stored as the mode's id. The getter reads -1 when nothing was saved and hands the id to
     * AppLockMode.find.
     */
    override var appLockMode: AppLockMode
        get() = AppLockMode.find(sharedPreferences.getInt(KEY_APP_LOCK_MODE_ID, -1))
        set(value) {
            sharedPreferences.edit().putInt(KEY_APP_LOCK_MODE_ID, value.id).apply()
        }

    /**
     * All three parts are written or removed in one edit, because the getter treats the copy as
     * present only when all three keys exist.
     */
    private fun setAccessCodeEncryptedClientToken(value: EncryptedData?) {
        if (value == null) {
            sharedPreferences.edit()
                .remove(KEY_ENCRYPTED_TOKEN)
                .remove(KEY_SALT)
                .remove(KEY_IV)
                .apply()
        } else {
            sharedPreferences.edit()
                .putString(KEY_ENCRYPTED_TOKEN, Base64.encodeToString(value.data, Base64.NO_WRAP))
                .putString(KEY_SALT, Base64.encodeToString(value.salt, Base64.NO_WRAP))
                .putString(KEY_IV, Base64.encodeToString(value.iv, Base64.NO_WRAP))
                .apply()
        }
    }

    private fun getAccessCodeEncryptedClientToken(): EncryptedData? {
        // A missing key means no stored copy, so a partial write reads as null.
        if (
            !sharedPreferences.contains(KEY_ENCRYPTED_TOKEN) ||
            !sharedPreferences.contains(KEY_SALT) ||
            !sharedPreferences.contains(KEY_IV)
        ) {
            return null
        }

        val encryptedClientToken = Base64.decode(
            sharedPreferences.getString(KEY_ENCRYPTED_TOKEN, null),
            Base64.NO_WRAP
        )
        val salt = Base64.decode(sharedPreferences.getString(KEY_SALT, null), Base64.NO_WRAP)
        val iv = Base64.decode(sharedPreferences.getString(KEY_IV, null), Base64.NO_WRAP)
        return EncryptedData(encryptedClientToken, salt, iv)
    }

    private fun setBiometryEncryptedClientToken(value: EncryptedBiometricData?) {
        Log.d(REPOSITORY_TAG, "Setting biometry encrypted client token: $value")
        if (value == null) {
            sharedPreferences.edit().remove(KEY_BIOMETRY_ENCRYPTED_TOKEN).apply()
        } else {
            sharedPreferences.edit().putString(KEY_BIOMETRY_ENCRYPTED_TOKEN, value.data).apply()
        }
    }

    private fun getBiometryEncryptedClientToken(): EncryptedBiometricData? {
        val token = sharedPreferences.getString(KEY_BIOMETRY_ENCRYPTED_TOKEN, null)
        Log.d(REPOSITORY_TAG, "Getting biometry encrypted client token: $token")

        return token?.let { EncryptedBiometricData(it) }
    }

    /**
     * Delivers a token only while the lifecycle is at least targetState and differs from the last
     * token it delivered. Replays from onAny and broadcasts from setDecryptedClientToken therefore
     * don't repeat.
     */
    inner class OnTokenWrapper(
        private val lifecycle: Lifecycle,
        private val targetState: Lifecycle.State,
        val listener: (String) -> Unit
    ) : LifecycleObserver, (String) -> Unit {
        private var lastToken: String? = null
        override fun invoke(token: String) {
            if (lifecycle.currentState.isAtLeast(targetState) && lastToken != token) {
                lastToken = token
                listener(token)
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Removes itself from the listener list and stops observing, so a destroyed owner gets
            // no more tokens.
            removeListener(this)
            lifecycle.removeObserver(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        fun onAny() {
            // Every lifecycle event replays the current token through invoke's gate. For example,
            // with targetState RESUMED, a token set while paused arrives on ON_RESUME.
            innerDecryptedToken?.takeIf { it.isNotEmpty() }?.let(this::invoke)
        }

        /**
         * Used by removeListener, which takes the wrapper out of the list itself.
         */
        fun removeObserver() {
            lifecycle.removeObserver(this)
        }
    }
}
