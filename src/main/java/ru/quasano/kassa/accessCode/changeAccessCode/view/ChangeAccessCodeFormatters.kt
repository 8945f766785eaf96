/*
 * Static helpers that turn the access-code change screen's hints, mismatch error and forgot-code
 * message into text, read from string resources through the given Context so they follow its
 * resources and locale.
 */
package ru.quasano.kassa.accessCode.changeAccessCode.view

import android.content.Context

import ru.quasano.kassa.R

class ChangeAccessCodeFormatters {

    companion object {

        fun getEnterOldCodeHint(context: Context): CharSequence = context.getString(R.string.access_code_change_enter_old_code_hint)

        /**
         * Reuses the access-code creation string for the mismatch error.
         */
        fun getNotMatchingError(context: Context): CharSequence = context.getString(R.string.access_code_creation_error_not_matching)

        fun getEnterNewCodeHint(context: Context): CharSequence = context.getString(R.string.access_code_change_enter_new_code_hint)

        fun getEnterNewCodeSecondTimeHint(context: Context): CharSequence = context.getString(R.string.access_code_change_enter_new_code_second_time_hint)

        fun getForgotCodeText(context: Context): CharSequence = context.getString(R.string.access_code_forgot_message)
    }
}
