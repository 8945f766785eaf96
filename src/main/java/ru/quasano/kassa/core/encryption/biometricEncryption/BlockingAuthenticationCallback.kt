/*
 * Turns BiometricPrompt's asynchronous callbacks into one blocking result. Callback methods put a
 * Response into a one-slot queue, and waitForResult takes it, waiting until it arrives. A success
 * carries the authenticated cipher, and errors split into Canceled and Other. Unrecognised
 * biometric attempts are not handled, so they leave the queue empty while the prompt stays open.
 */
package ru.quasano.kassa.core.encryption.biometricEncryption

import android.util.Log
import androidx.biometric.BiometricPrompt
import java.util.concurrent.ArrayBlockingQueue
import javax.crypto.Cipher
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response

class BlockingAuthenticationCallback : BiometricPrompt.AuthenticationCallback() {
    /**
     * Capacity is one and offer never blocks, so a second result that arrives before take is
     * dropped.
     */
    private val queue: ArrayBlockingQueue<Response<Cipher>> = ArrayBlockingQueue(1)

    fun waitForResult(): Response<Cipher> = queue.take()

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        Log.d("AuthError", "errorCode=$errorCode, errorString=${errString}")
        // Hardware unavailable, cancel, lockout, user cancel and the negative button map to
        // Canceled, which callers treat as keeping the key. Any other code becomes Other with the
        // error text.
        val errorType = when (errorCode) {
            BiometricPrompt.ERROR_HW_UNAVAILABLE,
            BiometricPrompt.ERROR_CANCELED,
            BiometricPrompt.ERROR_LOCKOUT,
            BiometricPrompt.ERROR_USER_CANCELED,
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> BiometricAuthFailure.Canceled
            else -> BiometricAuthFailure.Other(
                throwableCause = errString.toString()
            )
        }
        queue.offer(Response.Fail(errorType))
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        val cryptoObject = result.cryptoObject

        // A missing crypto object or cipher is reported as an unknown technical failure, so the
        // waiting thread is still released.
        if (cryptoObject != null) {
            val cipher = cryptoObject.cipher
            if (cipher != null) {
                queue.offer(Response.Result(cipher))
            } else {
                queue.offer(Response.Fail(Failure.TechnicalFailure.Unknown()))
            }
        } else {
            queue.offer(Response.Fail(Failure.TechnicalFailure.Unknown()))
        }
    }
}
