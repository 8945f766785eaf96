/*
 * Builds the two BiometricPrompt dialog configurations, one for encrypting and one for decrypting,
 * with texts resolved from string resources through the given Context; each call returns a new
 * PromptInfo.
 */
package ru.quasano.kassa.core.auth.view

import android.content.Context
import androidx.biometric.BiometricPrompt
import ru.quasano.kassa.core.R

class BiometricAuthFormatters {
    companion object {
        /**
         * Sets only a title and a negative button, because device credential fallback is not
         * enabled and the builder then requires negative button text.
         */
        fun getEncryptPromptInfo(context: Context): BiometricPrompt.PromptInfo {
            return BiometricPrompt.PromptInfo.Builder()
                    .setTitle(context.getString(R.string.biometric_prompt_encrypt_title))
                    .setNegativeButtonText(context.getString(R.string.biometric_prompt_encrypt_negative_button))
                    .build()
        }

        fun getDecryptPromptInfo(context: Context): BiometricPrompt.PromptInfo {
            return BiometricPrompt.PromptInfo.Builder()
                    .setTitle(context.getString(R.string.biometric_prompt_decrypt_title))
                    .setNegativeButtonText(context.getString(R.string.biometric_prompt_decrypt_negative_button))
                    .build()
        }
    }
}
