/*
 * Maps payment domain enums to UI resources: PaymentStatus, RefundType, PaymentErrorCode and the
 * wallet type each become drawables or localized strings, and one function maps a displayed status
 * string back to PaymentStatus. The drawable helpers resolve through AppCompatResources and turn a
 * null drawable into IllegalStateException via error(). Most mappings are when expressions without
 * else over enums, so adding an enum constant stops compilation until it is mapped here. Several
 * values share an icon or text, so the mappings are not one-to-one.
 */
package ru.quasano.kassa.payments.formatters

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import ru.quasano.kassa.R
import ru.quasano.kassa.payments.model.DsrpWalletTypeDomain
import ru.quasano.kassa.payments.model.PaymentErrorCode
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.RefundType

/**
 * The resource id comes from getIconResForPaymentStatus. The elvis with error() makes the declared
 * result a non-null Drawable, so callers never receive null.
 */
internal fun getIconForPaymentStatus(context: Context, status: PaymentStatus) =
    AppCompatResources.getDrawable(context, getIconResForPaymentStatus(status))
        ?: error("Required value was null.")

@VisibleForTesting
internal fun getIconResForPaymentStatus(status: PaymentStatus) =
    when (status) {
        PaymentStatus.SUCCEEDED -> R.drawable.ic_status_check_circle_m_success
        // PENDING and UNKNOWN share this icon, yet getTextResForPaymentStatus gives them different
        // strings. Only the text tells them apart.
        PaymentStatus.PENDING -> R.drawable.ic_status_arrow_right_circle_m_ghost
        PaymentStatus.UNKNOWN -> R.drawable.ic_status_arrow_right_circle_m_ghost
        PaymentStatus.PROCESSING -> R.drawable.ic_status_clock_circle_m_ghost
        // This is the same drawable that getIconForPaymentRefundType uses for RefundType.PARTIAL.
        PaymentStatus.REFUNDED_PARTIALLY -> R.drawable.ic_status_part_m_alert
        PaymentStatus.REFUNDED -> R.drawable.ic_status_arrow_left_circle_m_alert
        PaymentStatus.CANCELED -> R.drawable.ic_status_cancel_m_action
        PaymentStatus.FAILED -> R.drawable.ic_status_attention_circle_m_action
        PaymentStatus.WAITING_FOR_CAPTURE -> R.drawable.ic_status_attention_circle_m_primary
    }

/**
 * Resolves the string in the context's current configuration, so the result varies with locale.
 */
@VisibleForTesting
internal fun getTextForPaymentStatus(context: Context, status: PaymentStatus) =
    context.getString(getTextResForPaymentStatus(status))

@VisibleForTesting
internal fun getTextResForPaymentStatus(status: PaymentStatus) =
    when (status) {
        PaymentStatus.SUCCEEDED -> R.string.payment_state_succeeded
        PaymentStatus.PENDING -> R.string.payment_state_pending
        PaymentStatus.PROCESSING -> R.string.payment_state_processing
        PaymentStatus.REFUNDED_PARTIALLY -> R.string.payment_refunded_partially
        PaymentStatus.REFUNDED -> R.string.payment_state_refunded
        PaymentStatus.CANCELED -> R.string.payment_state_canceled
        PaymentStatus.FAILED -> R.string.payment_state_failed
        PaymentStatus.WAITING_FOR_CAPTURE -> R.string.payment_state_wait_for_capture
        // UNKNOWN has its own string here, unlike the icon mapping, where it reuses PENDING's.
        PaymentStatus.UNKNOWN -> R.string.payment_state_unknown
    }

@VisibleForTesting
internal fun getTextForPaymentCreation(context: Context): CharSequence =
    context.getString(R.string.payment_history_creation_title)


/**
 * Works as a reverse of getTextForPaymentStatus by comparing the input with strings resolved from
 * the same context. A match therefore needs the text to have been produced under the same locale.
 * Branches are checked top-down and the first equal string wins. Any unmatched input falls to the
 * else branch, including the UNKNOWN and wait-for-capture texts and arbitrary text. For example,
 * passing the text for UNKNOWN returns WAITING_FOR_CAPTURE.
 */
internal fun getPaymentStatusFromString(context: Context, status: String) =
    when (status) {
        context.getString(R.string.payment_state_succeeded) -> PaymentStatus.SUCCEEDED
        context.getString(R.string.payment_state_pending) -> PaymentStatus.PENDING
        context.getString(R.string.payment_state_processing) -> PaymentStatus.PROCESSING
        context.getString(R.string.payment_refunded_partially) -> PaymentStatus.REFUNDED_PARTIALLY
        context.getString(R.string.payment_state_refunded) -> PaymentStatus.REFUNDED
        context.getString(R.string.payment_state_canceled) -> PaymentStatus.CANCELED
        context.getString(R.string.payment_state_failed) -> PaymentStatus.FAILED
        else -> PaymentStatus.WAITING_FOR_CAPTURE
    }

/**
 * FULL and UNKNOWN share the full-refund icon. These drawables are the same ones the status
 * mapping uses for REFUNDED and REFUNDED_PARTIALLY, so refund rows match the status icons.
 */
@VisibleForTesting
internal fun getIconForPaymentRefundType(context: Context, type: RefundType) =
    AppCompatResources.getDrawable(
        context,
        when (type) {
            RefundType.PARTIAL -> R.drawable.ic_status_part_m_alert
            RefundType.FULL,
            RefundType.UNKNOWN -> R.drawable.ic_status_arrow_left_circle_m_alert
        }
    ) ?: error("Required value was null.")

/**
 * UNKNOWN is titled as a full refund, consistent with the icon choice above.
 */
@VisibleForTesting
internal fun getRefundTitle(context: Context, type: RefundType): CharSequence =
    context.getString(
        when (type) {
            RefundType.PARTIAL -> R.string.payment_refund_title_partial
            RefundType.FULL,
            RefundType.UNKNOWN -> R.string.payment_refund_title_full
        }
    )


/**
 * Reuses the SUCCEEDED status icon and throws IllegalStateException if that drawable cannot be
 * loaded.
 */
internal fun getIconForPaymentCreation(context: Context): Drawable =
    AppCompatResources.getDrawable(context, R.drawable.ic_status_check_circle_m_success)
        ?: error("Required value was null.")

/**
 * Returns a pair whose first element is the title and second is the description. Each branch
 * resolves two strings from context. The when has no else, so every PaymentErrorCode constant must
 * have a branch.
 */
@VisibleForTesting
internal fun getPaymentErrorTexts(
    context: Context,
    paymentErrorCode: PaymentErrorCode,
): Pair<CharSequence, CharSequence> =
    when (paymentErrorCode) {
        PaymentErrorCode.PAYMENT_EXPIRED -> {
            Pair(
                context.getString(R.string.payment_error_title_payment_expired),
                context.getString(R.string.payment_error_description_payment_expired)
            )
        }
        PaymentErrorCode.ISSUER_UNAVAILABLE -> {
            Pair(
                context.getString(R.string.payment_error_title_issuer_unavailable),
                context.getString(R.string.payment_error_description_issuer_unavailable)
            )
        }
        // UNKNOWN shares the general-decline title and description, so an unrecognised error code
        // still shows a generic message instead of nothing.
        PaymentErrorCode.GENERAL_DECLINE,
        PaymentErrorCode.UNKNOWN -> {
            Pair(
                context.getString(R.string.payment_error_title_general_decline),
                context.getString(R.string.payment_error_description_general_decline)
            )
        }
        PaymentErrorCode.CALL_CARD_ISSUER -> {
            Pair(
                context.getString(R.string.payment_error_title_call_card_issuer),
                context.getString(R.string.payment_error_description_call_card_issuer)
            )
        }
        PaymentErrorCode.CARD_EXPIRED -> {
            Pair(
                context.getString(R.string.payment_error_title_card_expired),
                context.getString(R.string.payment_error_description_card_expired)
            )
        }
        PaymentErrorCode.CARD_NOT_SUPPORTED -> {
            Pair(
                context.getString(R.string.payment_error_title_card_not_supported),
                context.getString(R.string.payment_error_description_card_not_supported)
            )
        }
        PaymentErrorCode.CARD_RESTRICTED -> {
            Pair(
                context.getString(R.string.payment_error_title_card_restricted),
                context.getString(R.string.payment_error_description_card_restricted)
            )
        }
        PaymentErrorCode.FRAUD_SUSPECTED -> {
            Pair(
                context.getString(R.string.payment_error_title_fraud_suspected),
                context.getString(R.string.payment_error_description_fraud_suspected)
            )
        }
        PaymentErrorCode.CARD_LIMIT_EXCEEDED -> {
            Pair(
                context.getString(R.string.payment_error_title_card_limit_exceeded),
                context.getString(R.string.payment_error_description_card_limit_exceeded)
            )
        }
        PaymentErrorCode.COUNTRY_FORBIDDEN -> {
            Pair(
                context.getString(R.string.payment_error_title_country_forbidden),
                context.getString(R.string.payment_error_description_country_forbidden)
            )
        }
        // The resource names use 3d where the enum constant spells THREE_D.
        PaymentErrorCode.THREE_D_SECURE_FAILED -> {
            Pair(
                context.getString(R.string.payment_error_title_3d_secure_failed),
                context.getString(R.string.payment_error_description_3d_secure_failed)
            )
        }
        PaymentErrorCode.INSUFFICIENT_FUNDS -> {
            Pair(
                context.getString(R.string.payment_error_title_insufficient_funds),
                context.getString(R.string.payment_error_description_insufficient_funds)
            )
        }
        PaymentErrorCode.INVALID_CARD_NUMBER -> {
            Pair(
                context.getString(R.string.payment_error_title_invalid_card_number),
                context.getString(R.string.payment_error_description_invalid_card_number)
            )
        }
        PaymentErrorCode.INVALID_EXPIRY_DATE -> {
            Pair(
                context.getString(R.string.payment_error_title_invalid_expiry_date),
                context.getString(R.string.payment_error_description_invalid_expiry_date)
            )
        }
        PaymentErrorCode.INVALID_CSC -> {
            Pair(
                context.getString(R.string.payment_error_title_invalid_csc),
                context.getString(R.string.payment_error_description_invalid_csc)
            )
        }
        PaymentErrorCode.CURRENCY_FORBIDDEN -> {
            Pair(
                context.getString(R.string.payment_error_title_currency_forbidden),
                context.getString(R.string.payment_error_description_currency_forbidden)
            )
        }
    }

/**
 * The input is nullable and the result is nullable. Only MIR_PAY, APPLE_PAY and GOOGLE_PAY yield a
 * label; null and any other value reach the else branch and return null, which callers must
 * handle.
 */
internal fun getDsrpWalletTypeText(
    context: Context,
    dsrpWalletTypeDomain: DsrpWalletTypeDomain?,
): CharSequence? = when (dsrpWalletTypeDomain) {
    DsrpWalletTypeDomain.MIR_PAY -> context.getString(R.string.ym_dsrp_type_mir_pay)
    DsrpWalletTypeDomain.APPLE_PAY -> context.getString(R.string.ym_dsrp_type_apple_pay)
    DsrpWalletTypeDomain.GOOGLE_PAY -> context.getString(R.string.ym_dsrp_type_google_pay)
    else -> null
}
