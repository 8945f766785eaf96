/*
 * Turns the outcome of a settings update into the localized success or failure message that is
 * shown to the user.
 */
package ru.quasano.kassa.profile.settings.notifications.view

import android.content.Context
import ru.quasano.kassa.R

fun getUpdateTextResponse(context: Context, success: Boolean): CharSequence {
    return context.getString(
        if (success) {
            R.string.push_update_settings_message_success
        } else {
            R.string.push_update_settings_message_failed
        }
    )
}
