/*
 * Looks up the localized hint and forgot-code texts for the access-code screen from string
 * resources.
 */
package ru.quasano.kassa.accessCode.enterAccessCode.view

import android.content.Context

import ru.quasano.kassa.R

internal class EnterCodeFormatters {

    companion object {

        fun getHint(context: Context): CharSequence {
            return context.getString(R.string.access_code_hint)
        }

        fun getForgotCodeText(context: Context): CharSequence {
            return context.getString(R.string.access_code_forgot_message)
        }
    }
}
