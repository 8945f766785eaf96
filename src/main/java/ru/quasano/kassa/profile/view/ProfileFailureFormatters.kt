/*
 * Maps a Failure to user-facing text. Only InternetConnectionFailure gets the no-connection
 * message; every other failure falls back to a generic retry-later string.
 */
package ru.quasano.kassa.profile.view

import android.content.Context

import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.Failure

internal fun formatFailureText(context: Context, failure: Failure): String = when (failure) {
    is Failure.InternetConnectionFailure -> context.getString(R.string.error_no_internet_connection)
    else -> context.getString(R.string.error_retry_later)
}
