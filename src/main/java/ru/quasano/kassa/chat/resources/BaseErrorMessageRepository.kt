/*
 * Maps a Failure to a localized message: network failures get a no-connection text, other
 * technical failures get a retry-later text, and anything else gets an unknown-error text.
 */
package ru.quasano.kassa.chat.resources

import android.content.res.Resources

import ru.quasano.kassa.chat.R
import ru.quasano.kassa.core.arch.model.Failure

open class BaseErrorMessageRepository(
        private val resources: Resources
) : ErrorMessageRepository {

    override fun getMessage(failure: Failure): CharSequence {
        return when (failure) {
            is Failure.TechnicalFailure.NetworkFailure -> resources.getString(R.string.error_no_internet_connection)
            is Failure.TechnicalFailure -> resources.getString(R.string.error_retry_later)
            else -> resources.getString(R.string.error_message_unknown)
        }
    }
}
