/*
 * Turns a refund prohibition reason into the title and message strings shown to the user, mostly
 * by picking one fixed string resource per reason. The shop-settings reason is the exception: its
 * text depends on the shop capabilities and may insert a debt date or debt amount into the
 * resource text. When no capabilities are passed, that reason falls back to the default text. The
 * title and message functions are built the same way but do not call each other, so callers ask
 * for each separately. A separate helper picks the not-enough-money text for an owner or
 * non-owner.
 */
package ru.quasano.kassa.refunds.refundCreation.model

import android.content.Context

import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.payments.model.RefundProhibitionReasonDomain

/**
 * debtDate and capabilities are read only for REFUND_DISABLED_BY_SHOP_SETTINGS; every other reason
 * ignores them, so their null defaults are enough for most calls.
 */
internal fun formatRefundProhibitionTitle(
    context: Context,
    refundProhibitionReason: RefundProhibitionReasonDomain,
    debtDate: String? = null,
    capabilities: ShopCapabilities? = null,
): String {
    // UNKNOWN and the else branch both give the default title, so any enum value not listed here
    // also gets the default title.
    return when (refundProhibitionReason) {
        RefundProhibitionReasonDomain.IS_TEST_SHOP ->
            context.getString(R.string.ym_refund_prohibition_is_test_shop_title)

        RefundProhibitionReasonDomain.UNSUITABLE_SHOP_STATE ->
            context.getString(R.string.ym_refund_prohibition_unsuitable_shop_state_title)

        RefundProhibitionReasonDomain.ACTIVE_OPERATIONS_DISABLED_BY_LIFECYCLE ->
            context.getString(R.string.ym_refund_prohibition_active_operations_disabled_title)

        RefundProhibitionReasonDomain.REFUND_DISABLED_BY_SHOP_SETTINGS ->
            if (capabilities != null) {
                context.formatRefundDisabledByShopSettingTitle(capabilities, debtDate)
            } else {
                context.getString(R.string.ym_refund_prohibition_default_title)
            }

        RefundProhibitionReasonDomain.NOT_ENOUGH_USER_PRIVILEGES ->
            context.getString(R.string.ym_refund_prohibition_no_privileges_title)

        RefundProhibitionReasonDomain.UNSUITABLE_PAYMENT_STATUS ->
            context.getString(R.string.ym_refund_prohibition_incorrect_status_title)

        RefundProhibitionReasonDomain.TECHNICAL_ERROR ->
            context.getString(R.string.ym_refund_prohibition_technical_error_title)

        RefundProhibitionReasonDomain.REFUND_DISABLED_BY_PAYMENT_TYPE ->
            context.getString(R.string.ym_refund_prohibition_disabled_by_payment_type_title)

        RefundProhibitionReasonDomain.UNKNOWN ->
            context.getString(R.string.ym_refund_prohibition_default_title)

        else -> context.getString(R.string.ym_refund_prohibition_default_title)
    }
}

/**
 * Both conditions must hold for the date variant: if the shop has a collateral balance but
 * debtDate is null, the no-collateral title is still chosen, since there is no date to put into
 * the format placeholder.
 */
private fun Context.formatRefundDisabledByShopSettingTitle(
    capabilities: ShopCapabilities,
    debtDate: String?,
): String {
    return if (capabilities.hasRefundsCollateralBalance && debtDate != null) {
        getString(R.string.ym_refund_prohibition_refund_disabled_by_shop_title).format(debtDate)
    } else {
        getString(R.string.ym_refund_disabled_by_shop_without_collateral_balance_title)
    }
}

/**
 * Counterpart of formatRefundProhibitionTitle with the same reason-to-resource layout; debtAmount
 * plays the role debtDate plays there and is read only for the shop-settings reason.
 */
internal fun formatRefundProhibitionMessage(
    context: Context,
    refundProhibitionReason: RefundProhibitionReasonDomain,
    debtAmount: String? = null,
    capabilities: ShopCapabilities? = null,
): String = when (refundProhibitionReason) {
    RefundProhibitionReasonDomain.IS_TEST_SHOP ->
        context.getString(R.string.ym_refund_prohibition_is_test_shop_message)

    RefundProhibitionReasonDomain.UNSUITABLE_SHOP_STATE ->
        context.getString(R.string.ym_refund_prohibition_unsuitable_shop_state_message)

    RefundProhibitionReasonDomain.ACTIVE_OPERATIONS_DISABLED_BY_LIFECYCLE ->
        context.getString(R.string.ym_refund_prohibition_active_operations_disabled_message)

    RefundProhibitionReasonDomain.REFUND_DISABLED_BY_SHOP_SETTINGS ->
        if (capabilities != null) {
            context.formatRefundDisabledByShopSettingMessage(capabilities, debtAmount)
        } else {
            context.getString(R.string.ym_refund_prohibition_default_message)
        }

    RefundProhibitionReasonDomain.NOT_ENOUGH_USER_PRIVILEGES ->
        context.getString(R.string.ym_refund_prohibition_no_privileges_message)

    RefundProhibitionReasonDomain.UNSUITABLE_PAYMENT_STATUS ->
        context.getString(R.string.ym_refund_prohibition_incorrect_status_message)

    RefundProhibitionReasonDomain.TECHNICAL_ERROR ->
        context.getString(R.string.ym_refund_prohibition_technical_error_message)

    RefundProhibitionReasonDomain.REFUND_DISABLED_BY_PAYMENT_TYPE ->
        context.getString(R.string.ym_refund_prohibition_disabled_by_payment_type_message)

    RefundProhibitionReasonDomain.UNKNOWN ->
        context.getString(R.string.ym_refund_prohibition_default_message)
    else -> context.getString(R.string.ym_refund_prohibition_default_message)
}

/**
 * Unlike the title helper, this checks only hasRefundsCollateralBalance and not whether debtAmount
 * is null; the amount is passed on unchanged.
 */
private fun Context.formatRefundDisabledByShopSettingMessage(
    capabilities: ShopCapabilities,
    debtAmount: String?
): String {
    return if (capabilities.hasRefundsCollateralBalance) {
        getDisabledByShopSettingsMessage(capabilities, debtAmount)
    } else {
        getString(R.string.ym_refund_disabled_by_shop_without_collateral_balance_message)
    }
}

/**
 * Internal rather than private, so it can be called outside this file. The owner wording is chosen
 * when manageRefundsCollateralBalance is true, and in both cases debtAmount is inserted into the
 * resource through String.format.
 */
internal fun Context.getDisabledByShopSettingsMessage(
    capabilities: ShopCapabilities,
    debtAmount: String?
): String {
    val stringResId = if (capabilities.manageRefundsCollateralBalance) {
        R.string.ym_refund_prohibition_refund_disabled_by_shop_message_is_owner
    } else {
        R.string.ym_refund_prohibition_refund_disabled_by_shop_message
    }
    return getString(stringResId).format(debtAmount)
}

/**
 * When manageCollateralBalance is true, the owner variant of the text is returned; otherwise the
 * plain variant is returned.
 */
internal fun getSubtitleNotEnoughMoney(context: Context, manageCollateralBalance: Boolean): String {
    return if (manageCollateralBalance) {
        context.getString(R.string.ym_refund_not_enough_money_message_owner)
    } else {
        context.getString(R.string.ym_refund_not_enough_money_message)
    }
}
