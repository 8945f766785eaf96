/*
 * Resolves the creation screen's fixed texts from string resources through the caller's context.
 */
package ru.quasano.kassa.accessCode.createAccessCode.view

import android.content.Context
import ru.quasano.kassa.R

class AccessCodeCreationFormatters {

    /**
     * Companion members let the module call these without an instance; each call reads the
     * resource again.
     */
    companion object {

        fun getTitle(context: Context): CharSequence =
                context.getString(R.string.access_code_creation_title)

        fun getHint(context: Context): CharSequence =
                context.getString(R.string.access_code_creation_hint)

        fun getSecondTimeHint(context: Context): CharSequence =
                context.getString(R.string.access_code_creation_hint_enter_second_time)

        fun getNotMatchingError(context: Context): CharSequence =
                context.getString(R.string.access_code_creation_error_not_matching)
    }
}
