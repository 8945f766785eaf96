/*
 * Timer task that clears the decrypted token by setting it to null when run.
 */
package ru.quasano.kassa.core.auth

import android.util.Log

import java.util.TimerTask

class RemoveTokenTask(val authHandler: AuthHandler) : TimerTask() {
    override fun run() {
        Log.d(TAG, "Timer has elapsed. Removing decrypted token.")
        authHandler.setDecryptedToken(null)
    }
}
