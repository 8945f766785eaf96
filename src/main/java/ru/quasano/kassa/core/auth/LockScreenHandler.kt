/*
 * Counts started activities to tell the foreground from the background. When the first screen
 * starts, it cancels any pending lock timer and asynchronously requests the decrypted token,
 * unless that screen needs no access code or tests are running. When the last screen stops, it
 * clears the token at once or schedules its removal, following the lock mode.
 */
package ru.quasano.kassa.core.auth

import android.app.Activity
import android.util.Log

import java.util.Timer

import ru.quasano.kassa.core.DefaultActivityLifecycleCallbacks
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.auth.view.NotRequiringAccessCodeScreen
import ru.quasano.kassa.core.utils.isRunningInTestMode

/**
 * Delay in milliseconds, here 90 seconds, before the deferred lock removes the token.
 */
private const val LOCK_TIMER_DELAY = 90_000L
internal const val TAG = "LockScreenHandler"

class LockScreenHandler(
        private val authHandler: AuthHandler,
        private val executors: Executors
) : DefaultActivityLifecycleCallbacks {

    private var visibleScreens = 0
    private var timer: Timer? = null

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        // Cancels a pending deferred removal if a screen comes back before the timer fires.
        timer?.cancel()
        if (visibleScreens == 0) {
            // The app was brought to the foreground
            Log.d(TAG, "App is in the foreground.")
            if (activity !is NotRequiringAccessCodeScreen && !isRunningInTestMode()) {
                // Decrypted Client Token will be requested only if activity requesting Access Code was not started
                executors.asyncExecutor.invoke { authHandler.getDecryptedToken() }
            }
        }
        visibleScreens++
    }

    override fun onActivityStopped(activity: Activity) {
        // The counter drops below 1 only when the last started activity stops.
        visibleScreens--
        if (visibleScreens < 1) {
            // The app was moved to the background
            Log.d(TAG, "App is in the background.")
            val mode = authHandler.appLockMode
            when (mode) {
                AppLockMode.DEFERRED -> setDeferredAppLock()
                AppLockMode.IMMEDIATE -> setImmediateAppLock()
            }
        }
        super.onActivityStopped(activity)
    }

    private fun setDeferredAppLock() {
        Log.d(TAG, "Current mode: deferred app lock. Starting timer.")
        timer = Timer().also {
            it.schedule(RemoveTokenTask(authHandler), LOCK_TIMER_DELAY)
        }
    }

    private fun setImmediateAppLock() {
        Log.d(TAG, "Current mode: immediate app lock. Removing decrypted token.")
        authHandler.setDecryptedToken(null)
    }
}
