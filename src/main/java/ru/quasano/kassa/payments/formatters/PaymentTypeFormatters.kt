/*
 * Maps each PaymentType to its display resources (a full-colour icon, a monochrome icon and a
 * label) and maps a label back to a type. The ID functions are plain lookups, and the Context
 * overloads load those IDs as a Drawable or as text. The toolbar helpers pick the filter icon and
 * its description from whether a filter is set. Each when over PaymentType is an expression with
 * no else, so a new enum value stops compilation until it is mapped; the string parser is the
 * exception and returns UNKNOWN instead.
 */
package ru.quasano.kassa.payments.formatters

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources

import ru.quasano.kassa.R
import ru.quasano.kassa.payments.model.PaymentType

/**
 * Full-colour icon ID, loaded by getPaymentTypeIcon. Here SBER_BUSINESS and SBER_CREDIT get
 * separate icons, unlike the monochrome set, while TINKOFF and TINKOFF_PAY share one icon in both
 * sets.
 */
@DrawableRes
fun getPaymentTypeResIcon(paymentType: PaymentType): Int {
    return when (paymentType) {
        PaymentType.MOBILE_BALANCE -> R.drawable.ic_payment_phone
        PaymentType.YOO_MONEY -> R.drawable.ic_payment_evtatia
        PaymentType.BANK_CARD -> R.drawable.ic_payment_card
        PaymentType.SBER_PAY -> R.drawable.ic_payment_sberpay
        PaymentType.SBER_BUSINESS -> R.drawable.ic_payment_sber_businness
        PaymentType.SBER_CREDIT -> R.drawable.ic_payment_sber
        PaymentType.MPOS -> R.drawable.ic_payment_mpos
        PaymentType.QIWI -> R.drawable.ic_payment_qiwi
        PaymentType.CASH -> R.drawable.ic_payment_cash
        PaymentType.SBP -> R.drawable.ic_payment_sbp
        PaymentType.TINKOFF, PaymentType.TINKOFF_PAY -> R.drawable.ic_payment_tinkoff
        PaymentType.INSTALLMENTS -> R.drawable.ic_payment_piecemeal
        // UNKNOWN falls back to the EvtaTia icon, unlike the monochrome set, which uses an empty
        // icon.
        PaymentType.UNKNOWN -> R.drawable.ic_payment_evtatia
    }
}

/**
 * Monochrome counterpart of getPaymentTypeResIcon; the Context overload of the same name loads the
 * Drawable from this ID.
 */
@DrawableRes
fun getIconForPaymentOptionType(type: PaymentType): Int {
    return when (type) {
        PaymentType.MOBILE_BALANCE -> R.drawable.ic_payment_phone_monochrome
        PaymentType.YOO_MONEY -> R.drawable.ic_payment_evtatia_monochrome
        PaymentType.BANK_CARD -> R.drawable.ic_payment_card_monochrome
        PaymentType.SBER_PAY -> R.drawable.ic_payment_sberpay_monochrome
        PaymentType.SBER_BUSINESS -> R.drawable.ic_payment_sber_monochrome
        PaymentType.SBER_CREDIT -> R.drawable.ic_payment_sber_monochrome
        PaymentType.MPOS -> R.drawable.ic_payment_mpos_monochrome
        PaymentType.QIWI -> R.drawable.ic_payment_qiwi_monochrome
        PaymentType.CASH -> R.drawable.ic_payment_cash_monochrome
        PaymentType.SBP -> R.drawable.ic_payment_sbp_monochrome
        PaymentType.TINKOFF, PaymentType.TINKOFF_PAY  -> R.drawable.ic_payment_tinkoff_monochrome
        PaymentType.INSTALLMENTS -> R.drawable.ic_payment_piecemeal_monochrome
        PaymentType.UNKNOWN -> R.drawable.ic_payment_empty_m_inverse
    }
}

/**
 * Returns the active icon when filterNotEmpty is true and the default icon otherwise; checkNotNull
 * throws IllegalStateException rather than return a null Drawable.
 */
fun getIconForFilterToolbar(context: Context, filterNotEmpty: Boolean): Drawable {
    val iconRes = if (filterNotEmpty) R.drawable.ic_filter_active_m_success else R.drawable.ic_filter_default_m_success
    return checkNotNull(AppCompatResources.getDrawable(context, iconRes))
}

/**
 * Pairs with getIconForFilterToolbar for the payments list, so the spoken description matches the
 * state the icon shows.
 */
fun getContentDescriptionForPaymentsFilterToolbar(context: Context, filterNotEmpty: Boolean): String {
    val description = if (filterNotEmpty) {
        R.string.ym_filter_icon_payments_active_content_description
    } else {
        R.string.ym_filter_icon_payments_default_content_description
    }
    return context.getString(description)
}

/**
 * Same choice as the payments variant, with the strings for the invoices list.
 */
fun getContentDescriptionForInvoicesFilterToolbar(context: Context, filterNotEmpty: Boolean): String {
    val description = if (filterNotEmpty) {
        R.string.ym_filter_icon_invoices_active_content_description
    } else {
        R.string.ym_filter_icon_invoices_default_content_description
    }
    return context.getString(description)
}

fun getIconForPaymentOptionType(context: Context, type: PaymentType): Drawable {
    return checkNotNull(AppCompatResources.getDrawable(context, getIconForPaymentOptionType(type)))
}

/**
 * getText keeps any styling spans in the resource, which is why the result is a CharSequence and
 * not a String.
 */
fun getTextForPaymentOptionType(context: Context, type: PaymentType): CharSequence {
    return context.getText(getTextResForPaymentOptionType(type))
}

/**
 * TINKOFF and TINKOFF_PAY get separate labels here although they share an icon, so
 * getPaymentTypeFromString can tell them apart.
 */
@StringRes
fun getTextResForPaymentOptionType(type: PaymentType): Int {
    return when(type) {
        PaymentType.YOO_MONEY -> R.string.payment_option_type_yoo_money
        PaymentType.BANK_CARD -> R.string.payment_option_type_bank_card
        PaymentType.SBER_PAY -> R.string.payment_option_type_sber_pay
        PaymentType.SBER_CREDIT -> R.string.payment_option_sber_credit
        PaymentType.SBER_BUSINESS -> R.string.payment_option_type_sber_business
        PaymentType.MPOS -> R.string.payment_option_type_mpos
        PaymentType.MOBILE_BALANCE -> R.string.payment_option_type_phone
        PaymentType.QIWI -> R.string.payment_option_type_qiwi
        PaymentType.CASH -> R.string.payment_option_type_cash
        PaymentType.SBP -> R.string.payment_option_type_sbp
        PaymentType.TINKOFF -> R.string.payment_option_type_tinkoff
        PaymentType.TINKOFF_PAY -> R.string.payment_option_tinkoff_pay
        PaymentType.INSTALLMENTS -> R.string.payment_option_type_refund
        PaymentType.UNKNOWN -> R.string.payment_option_type_unknown
    }
}

fun getPaymentTypeIcon(context: Context, paymentType: PaymentType): Drawable {
    return checkNotNull(AppCompatResources.getDrawable(context, getPaymentTypeResIcon(paymentType)))
}

/**
 * Reverses getTextResForPaymentOptionType by comparing the input with each label in the context's
 * current locale, so text saved under another language gives UNKNOWN. Branches are tried from top
 * to bottom, with one getString per branch until one matches. If two labels resolve to the same
 * text, the earlier branch wins. The UNKNOWN label has no branch of its own and reaches else.
 */
fun getPaymentTypeFromString(context: Context, paymentType: String): PaymentType {
    return when (paymentType) {
        context.getString(R.string.payment_option_type_bank_card) -> PaymentType.BANK_CARD
        context.getString(R.string.payment_option_type_cash) -> PaymentType.CASH
        context.getString(R.string.payment_option_type_mpos) -> PaymentType.MPOS
        context.getString(R.string.payment_option_type_phone) -> PaymentType.MOBILE_BALANCE
        context.getString(R.string.payment_option_type_qiwi) -> PaymentType.QIWI
        context.getString(R.string.payment_option_type_refund) -> PaymentType.INSTALLMENTS
        context.getString(R.string.payment_option_type_sber_business) -> PaymentType.SBER_BUSINESS
        context.getString(R.string.payment_option_type_sber_pay) -> PaymentType.SBER_PAY
        context.getString(R.string.payment_option_type_sbp) -> PaymentType.SBP
        context.getString(R.string.payment_option_type_tinkoff) -> PaymentType.TINKOFF
        context.getString(R.string.payment_option_type_yoo_money) -> PaymentType.YOO_MONEY
        context.getString(R.string.payment_option_sber_credit) -> PaymentType.SBER_CREDIT
        context.getString(R.string.payment_option_tinkoff_pay) -> PaymentType.TINKOFF_PAY
        else -> PaymentType.UNKNOWN
    }
}
