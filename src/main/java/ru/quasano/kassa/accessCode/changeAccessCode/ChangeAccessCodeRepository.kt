/*
 * Keeps the step and pending new code in memory only. The wrong-attempt count goes to
 * SharedPreferences, so it outlives this object.
 */
package ru.quasano.kassa.accessCode.changeAccessCode

import android.content.SharedPreferences

private const val KEY_CHANGE_ACCESS_CODE_ATTEMPTS = "ru.quasano.kassa.auth.KEY_CHANGE_ACCESS_CODE_ATTEMPTS"

internal class ChangeAccessCodeRepository(private val sharedPreferences: SharedPreferences) : ChangeAccessCodeContract.Repository {

    override var tempAccessCode: CharSequence? = null

    override var step: ChangeAccessCodeContract.Step = ChangeAccessCodeContract.Step.SUBMITTING_OLD_CODE

    override var oldAccessCodeAttempts: Int
        set(oldAccessCodeAttempts) {
            val editor = sharedPreferences.edit()
            editor.putInt(KEY_CHANGE_ACCESS_CODE_ATTEMPTS, oldAccessCodeAttempts)
            // commit writes synchronously, so a read right after the setter sees the new count.
            // The getter falls back to 0 when nothing is stored.
            editor.commit()
        }
        get() = sharedPreferences.getInt(KEY_CHANGE_ACCESS_CODE_ATTEMPTS, 0)
}
