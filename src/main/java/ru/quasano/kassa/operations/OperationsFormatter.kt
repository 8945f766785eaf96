/*
 * Maps a Failure to the icon, title, description and action text of an error view, adding
 * page-specific wording on top of the shared core formatters. Each function handles a few failures
 * itself and passes every other failure, with the optional feature-failure fallback, to the
 * matching core formatter. Titles and descriptions for a shop-unavailable permission failure
 * depend on the OperationPage, so callers must pass the page being shown.
 */
package ru.quasano.kassa.operations

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import ru.quasano.kassa.OperationPage
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilitiesFailure
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.invoices.invoiceList.model.InvoiceListFailure

fun getIconForFailureView(
    context: Context,
    failure: Failure,
    featureFailureFallback: ((Failure.FeatureFailure) -> Drawable?)? = null
): Drawable {
    return when (failure) {
        // Connection failures get this error illustration here rather than going to the core
        // formatter; checkNotNull throws if the drawable cannot be loaded.
        Failure.InternetConnectionFailure ->
            checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_empty_state_error))

        else -> getIconForFailure(context, failure, featureFailureFallback)
    }
}

fun getTitleForFailureView(
    context: Context,
    failure: Failure,
    operationPage: OperationPage,
    featureFailureFallback: ((Failure.FeatureFailure) -> CharSequence?)? = null
): CharSequence {
    return when (failure) {
        is Failure.PermissionRuleFailure -> getTitleForPermissionRuleFailureView(
            context,
            failure,
            operationPage,
            featureFailureFallback
        )
        is ShopCapabilitiesFailure.NoShopCapabilities -> context.getText(R.string.error_no_access_title)
        else -> getTitleForFailure(context, failure, featureFailureFallback)
    }
}

/**
 * Only UnavailableForShop gets a page-specific title; any other permission rule failure falls
 * through to the core title.
 */
fun getTitleForPermissionRuleFailureView(
    context: Context,
    failure: Failure,
    operationPage: OperationPage,
    featureFailureFallback: ((Failure.FeatureFailure) -> CharSequence?)? = null
): CharSequence {
    return when (failure) {
        is Failure.PermissionRuleFailure.UnavailableForShop -> context.getTitleForPageFailure(operationPage)
        else -> getTitleForFailure(context, failure, featureFailureFallback)
    }
}

private fun Context.getTitleForPageFailure(operationPage: OperationPage): String {
    return when (operationPage) {
        OperationPage.PAYMENTS ->
            this.getString(R.string.payments_unavailable_title)

        OperationPage.REFUNDS ->
            this.getString(R.string.refunds_unavailable_title)

        OperationPage.INVOICES ->
            this.getString(R.string.error_message_unavailable_for_shop)
    }
}

fun getDescriptionForFailureView(
    context: Context,
    failure: Failure,
    operationPage: OperationPage,
    featureFailureFallback: ((Failure.FeatureFailure) -> CharSequence?)? = null
): CharSequence {
    return when (failure) {
        is Failure.PermissionRuleFailure.UnavailableForShop -> when (operationPage) {
            OperationPage.PAYMENTS ->
                context.getString(R.string.payments_unavailable_message)

            OperationPage.REFUNDS ->
                context.getString(R.string.refunds_unavailable_message)

            else ->
                getDescriptionForFailure(context, failure, featureFailureFallback)
        }

        is ShopCapabilitiesFailure.NoShopCapabilities -> context.getText(R.string.error_no_access_description)

        else -> getDescriptionForFailure(context, failure, featureFailureFallback)
    }
}

fun getActionTextForFailure(context: Context, failure: Failure): CharSequence {
    // The safe cast turns non-feature failures into null, so they reach
    // getActionForNullableFailure; UserCannotViewInvoicesFailure gets empty action text, and every
    // other feature failure offers retry.
    return when (failure as? Failure.FeatureFailure) {
        is InvoiceListFailure.UserCannotViewInvoicesFailure -> ""
        null -> context.getActionForNullableFailure(failure)
        else -> context.getText(R.string.error_retry)
    }
}

/**
 * Only connection and technical failures offer retry; any other non-feature failure gets empty
 * text.
 */
private fun Context.getActionForNullableFailure(failure: Failure): CharSequence {
    return when (failure) {
        is Failure.InternetConnectionFailure -> getText(R.string.error_retry)
        is Failure.TechnicalFailure -> getText(R.string.error_retry)
        else -> ""
    }
}
