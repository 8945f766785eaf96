/*
 * Encrypts and decrypts an access code behind a biometric prompt, with a keystore key kept under
 * one alias. Each call builds a fresh key storage, prompt and blocking callback in
 * getBiometricAuth and hands them to AndroidBiometricAuth, whose cipher is used only after the
 * user authenticates. The calling thread waits for the prompt's answer. Any failure other than
 * Canceled destroys the stored key, which leaves earlier encrypted codes unreadable. Encryption is
 * retried once when the key was invalidated.
 */
package ru.quasano.kassa.core.encryption.biometricEncryption

import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.CryptoObject
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ru.quasano.kassa.core.arch.UiExecutor
import ru.quasano.kassa.core.arch.mainThreadExecutor
import ru.quasano.kassa.core.arch.model.Response

/**
 * Шифрует сообщение [accessCode] с помощью биометрии
 * Возвращает зашифрованные строку, используемую для дальнейшей дешифровки
 * Null в случае ошибки шифрования
 * @param activity - активити, в рамках которой запускается шифрование
 * @param promptInfo - настройки биометрической панели
 * @see BiometricPrompt.PromptInfo
 */
fun biometricEncrypt(
     activity: FragmentActivity,
     accessCode: String,
     promptInfo: PromptInfo
): String? {
    val outerResponse = biometricEncryptInner(activity, accessCode, promptInfo)
    return when (outerResponse) {
        is Response.Result -> outerResponse.value
        is Response.Fail -> {
            // Only KeyInvalidated earns a second attempt. The inner call has already invalidated
            // the storage, so the retry runs with a newly created key. Any other failure, Canceled
            // included, yields null.
            if (outerResponse.value is BiometricAuthFailure.KeyInvalidated) {
                Log.d(TAG, "Trying encryption again")
                when (val innerResponse = biometricEncryptInner(activity, accessCode, promptInfo)) {
                    is Response.Result -> innerResponse.value
                    is Response.Fail -> null
                }
            } else {
                null
            }
        }
    }
}

private fun biometricEncryptInner(
     activity: FragmentActivity,
     accessCode: String,
     promptInfo: PromptInfo
): Response<String> {
    Log.d(TAG, "Starting biometry encryption")
    val biometricKeyStorage = AndroidBiometricKeyStorage(STORAGE_KEY_ALIAS)
    val biometricAuth = getBiometricAuth(biometricKeyStorage, activity, promptInfo)
    val response = biometricAuth.create(accessCode.toByteArray())
    Log.d(TAG, "Encryption result: $response")
    // Canceled keeps the key so the user can simply try again, and every other failure drops it.
    if (response is Response.Fail && response.value !is BiometricAuthFailure.Canceled) {
        biometricKeyStorage.invalidate()
        Log.d(TAG, "Invalidated biometricKeyStorage")
    }
    return response
}

/**
 * Дешифрует сообщение [encryptedAccessCode] с помощью биометрии
 * Возвращает исходную строку в случае успеха
 * Response.Fail в случае ошибки
 * @param activity - активити, в рамках которой запускается дешифрование
 * @param promptInfo - настройки биометрической панели
 * @see BiometricPrompt.PromptInfo
 */
fun biometricDecrypt(
     activity: FragmentActivity,
     encryptedAccessCode: String,
     promptInfo: PromptInfo
): Response<String> {
    Log.d(TAG, "Starting biometry decryption")
    val biometricKeyStorage = AndroidBiometricKeyStorage(STORAGE_KEY_ALIAS)
    val biometricAuth = getBiometricAuth(biometricKeyStorage, activity, promptInfo)
    val response = biometricAuth.confirm(encryptedAccessCode)
    Log.d(TAG, "Decryption result: $response")

    // Decrypted bytes become a String with the default charset, which matches toByteArray in
    // encryption.
    return when(response) {
        is Response.Result -> Response.Result(String(response.value))
        is Response.Fail -> {
            // As in encryption, cancelling leaves the key in place. Other failures destroy it, so
            // this encrypted code can no longer be read.
            if (response.value !is BiometricAuthFailure.Canceled) {
                biometricKeyStorage.invalidate()
                Log.d(TAG, "Invalidated biometricKeyStorage")
            }
            Response.Fail(response.value)
        }
    }
}

private fun getBiometricAuth(
    biometricKeyStorage: AndroidBiometricKeyStorage,
    activity: FragmentActivity,
    promptInfo: PromptInfo
): AndroidBiometricAuth {
    // A new callback is made for each prompt because its one-slot queue holds a single result.
    val callback = BlockingAuthenticationCallback()
    val prompt = BiometricPrompt(activity, UiExecutor(), callback)
    // The lambda receives the cipher to unlock. It shows the prompt only while the activity is
    // STARTED or RESUMED and otherwise fails with Canceled, so the key survives.
    return AndroidBiometricAuth(
        AndroidBiometricCipherProvider(biometricKeyStorage),
        AndroidBase64Encoder()
    ) { cipher ->
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED ||
            activity.lifecycle.currentState == Lifecycle.State.STARTED
        ) {
            mainThreadExecutor {
                prompt.authenticate(promptInfo, CryptoObject(cipher))
            }
            // Blocks the calling thread until the callback delivers a success or an error.
            callback.waitForResult()
        } else {
            Response.Fail(BiometricAuthFailure.Canceled)
        }
    }
}

/**
 * Every call uses this one alias, so encryption and decryption share the same key.
 */
private const val STORAGE_KEY_ALIAS = "masterKey"
private const val TAG = "BiometryEncryption"
