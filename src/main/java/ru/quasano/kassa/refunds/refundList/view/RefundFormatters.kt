/*
 * Turns refund states and refund error codes into the icons and localized texts that the refund
 * list shows. Each value is first mapped to an Android resource ID by a when expression, and only
 * then is the resource loaded from the given Context. Texts therefore follow that context's
 * locale, and icons follow its theme. None of the when blocks has an else branch, so adding a
 * constant to RefundState or RefundErrorCodeDomain stops compilation until it is mapped here.
 * Drawables are loaded through AppCompatResources, which can also inflate vector drawables on
 * older API levels.
 */
package ru.quasano.kassa.refunds.refundList.view

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import ru.quasano.kassa.R
import ru.quasano.kassa.refunds.model.RefundErrorCodeDomain
import ru.quasano.kassa.refunds.model.RefundState

/**
 * Chooses the status icon from the state alone; nothing else about the refund affects the result.
 */
fun getIconForRefundState(context: Context, state: RefundState): Drawable {
    val icon = when (state) {
        RefundState.SUCCESSFUL -> {
            R.drawable.ic_status_check_circle_m_success
        }
        RefundState.PENDING -> {
            R.drawable.ic_status_clock_circle_m_ghost
        }
        RefundState.FAILED -> {
            R.drawable.ic_status_failed_m
        }
    }
    // getDrawable returns null when the resource cannot be loaded, and checkNotNull turns that
    // into an IllegalStateException so the non-null Drawable fields of a list item never get null.
    return checkNotNull(AppCompatResources.getDrawable(context, icon))
}

/**
 * Gives the same icon for every refund, whatever its state, and throws IllegalStateException if
 * the icon cannot be loaded.
 */
fun getRefundIcon(context: Context): Drawable = checkNotNull(
    AppCompatResources.getDrawable(
        context,
        R.drawable.ic_payment_refund_m_inverse
    )
)

/**
 * The return type is CharSequence to match the state field of the list item, although the value
 * built here is a plain String.
 */
fun getTextForRefundState(context: Context, status: RefundState): CharSequence {
    val stringResId = when (status) {
        RefundState.SUCCESSFUL -> {
            R.string.refund_state_successful
        }
        RefundState.PENDING -> {
            R.string.refund_state_pending
        }
        RefundState.FAILED -> {
            R.string.refund_state_failed
        }
    }
    // The lookup uses the context's current configuration, so a stored result keeps its old
    // language after a locale change until this is called again.
    return context.getString(stringResId)
}

/**
 * Returns a pair whose first value is the title and second is the description; each is read from
 * its own string resource, and every code has a separate pair.
 */
fun getRefundErrorTexts(
    context: Context,
    refundErrorCode: RefundErrorCodeDomain
): Pair<CharSequence, CharSequence> {
    return when (refundErrorCode) {
        RefundErrorCodeDomain.ILLEGAL_SHOP_ID -> {
            context.getString(R.string.refund_error_title_illegal_shop_id) to context.getString(R.string.refund_error_description_illegal_shop_id)
        }
        RefundErrorCodeDomain.ILLEGAL_PAYMENT_ID -> {
            context.getString(R.string.refund_error_title_illegal_payment_id) to context.getString(R.string.refund_error_description_illegal_payment_id)
        }
        RefundErrorCodeDomain.ILLEGAL_AMOUNT -> {
            context.getString(R.string.refund_error_title_illegal_amount) to context.getString(R.string.refund_error_description_illegal_amount)
        }
        RefundErrorCodeDomain.ILLEGAL_CURRENCY -> {
            context.getString(R.string.refund_error_title_illegal_currency) to context.getString(R.string.refund_error_description_illegal_currency)
        }
        RefundErrorCodeDomain.ILLEGAL_CAUSE -> {
            context.getString(R.string.refund_error_title_illegal_cause) to context.getString(R.string.refund_error_description_illegal_cause)
        }
        RefundErrorCodeDomain.EXTERNAL_ID_DUPLICATION -> {
            context.getString(R.string.refund_error_title_external_id_duplication) to context.getString(R.string.refund_error_description_external_id_duplication)
        }
        // The resources for this code are named amount_reminder_too_low, so a search for the
        // constant's own spelling will not find them.
        RefundErrorCodeDomain.AMOUNT_REMAINDER_TOO_LOW -> {
            context.getString(R.string.refund_error_title_amount_reminder_too_low) to context.getString(R.string.refund_error_description_amount_reminder_too_low)
        }
        RefundErrorCodeDomain.OPERATION_FORBIDDEN -> {
            context.getString(R.string.refund_error_title_operation_forbidden) to context.getString(R.string.refund_error_description_operation_forbidden)
        }
        RefundErrorCodeDomain.INAPPROPRIATE_STATUS -> {
            context.getString(R.string.refund_error_title_inappropriate_status) to context.getString(R.string.refund_error_description_inappropriate_status)
        }
        RefundErrorCodeDomain.RECIPIENT_ACCOUNT_CLOSED -> {
            context.getString(R.string.refund_error_title_recipient_account_closed) to context.getString(R.string.refund_error_description_recipient_account_closed)
        }
        RefundErrorCodeDomain.INSUFFICIENT_FUNDS -> {
            context.getString(R.string.refund_error_title_insufficient_funds) to context.getString(R.string.refund_error_description_insufficient_funds)
        }
        RefundErrorCodeDomain.OPERATION_NOT_SUPPORTED -> {
            context.getString(R.string.refund_error_title_operation_not_supported) to context.getString(R.string.refund_error_description_operation_not_supported)
        }
        RefundErrorCodeDomain.PARTIAL_REFUND_NOT_ALLOWED -> {
            context.getString(R.string.refund_error_title_partial_refund_not_allowed) to context.getString(R.string.refund_error_description_partial_refund_not_allowed)
        }
        RefundErrorCodeDomain.TECHNICAL_ERROR -> {
            context.getString(R.string.refund_error_title_technical_error) to context.getString(R.string.refund_error_description_technical_error)
        }
        RefundErrorCodeDomain.ORDER_REFUSED -> {
            context.getString(R.string.refund_error_title_order_refused) to context.getString(R.string.refund_error_description_order_refused)
        }
        RefundErrorCodeDomain.REFUND_EXPIRED -> {
            context.getString(R.string.refund_error_title_refund_expired) to context.getString(R.string.refund_error_description_refund_expired)
        }
        RefundErrorCodeDomain.FORBIDDEN_REFUND_WHEN_SETTLEMENT_COMPLETED -> {
            context.getString(R.string.refund_error_title_forbidden_refund_when_settlement_completed) to context.getString(R.string.refund_error_description_forbidden_refund_when_settlement_completed)
        }
        // The resources for this code are named operation_foreign_card, not after the constant.
        RefundErrorCodeDomain.REFUND_NOT_SUPPORTED_FOR_FOREIGN_CARD -> {
            context.getString(R.string.refund_error_title_operation_foreign_card) to context.getString(R.string.refund_error_description_operation_foreign_card)
        }
        RefundErrorCodeDomain.CHARGEBACK_IN_PROGRESS -> {
            context.getString(R.string.refund_error_title_chargeback_in_progress) to context.getString(R.string.refund_error_description_chargeback_in_progress)
        }
    }
}
