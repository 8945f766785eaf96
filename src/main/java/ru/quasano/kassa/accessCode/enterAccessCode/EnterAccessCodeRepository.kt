/*
 * Persists the failed attempt count in shared preferences so it outlives the screen and the
 * process; an absent key reads as 0.
 */
package ru.quasano.kassa.accessCode.enterAccessCode

import android.content.SharedPreferences
import androidx.core.content.edit

private const val KEY_ACCESS_CODE_ATTEMPTS = "ru.quasano.kassa.auth.ACCESS_CODE_ATTEMPTS"

internal class EnterAccessCodeRepository(private val sharedPreferences: SharedPreferences)
    : EnterAccessCodeContract.Repository {

    override var attempts: Int
        get() = sharedPreferences.getInt(KEY_ACCESS_CODE_ATTEMPTS, 0)
        set(value) {
            // commit = true writes synchronously, so the new count is stored before the setter
            // returns.
            sharedPreferences.edit(commit = true) {
                putInt(KEY_ACCESS_CODE_ATTEMPTS, value)
            }
        }
}
