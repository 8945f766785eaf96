/*
 * Maps a user failure to screen error content and to a metrics status. Both functions use an
 * exhaustive when over Failure.UserFailure, so each new subtype needs a branch in both.
 */
package ru.quasano.kassa.core.arch.model

import android.content.Context

import androidx.appcompat.content.res.AppCompatResources

import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.metrica.events.MerchantStatus
import ru.quasano.kassa.core.model.MultiActionsErrorContent

fun formatUserFailureMultiActionsContentError(
    context: Context,
    failure: Failure.UserFailure
): MultiActionsErrorContent = when (failure) {
    is Failure.UserFailure.EnrollmentRequired -> {
        // requireNotNull throws IllegalArgumentException if the drawable can't be loaded, instead
        // of passing null on.
        val icon = requireNotNull(
            AppCompatResources.getDrawable(context, R.drawable.ic_empty_state_forbidden)
        )
        val message = context.getString(R.string.auth_user_not_in_lk_title)
        val description = context.getString(R.string.auth_user_not_in_lk_description)
        val positiveAction = context.getString(R.string.auth_submit_application)
        val negativeAction = context.getString(R.string.auth_change_account)
        MultiActionsErrorContent(icon, message, description, positiveAction, negativeAction)
    }
}

fun Failure.UserFailure.toMerchantStatusMetric(): MerchantStatus =
    when(this) {
        // Matched by equality against the EnrollmentRequired object, and a new MerchantStatus is
        // built on each call.
        Failure.UserFailure.EnrollmentRequired -> {
            MerchantStatus.EnrollmentRequired()
        }
    }
