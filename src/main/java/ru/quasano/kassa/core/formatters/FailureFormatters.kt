/*
 * Maps a Failure to the icon, title, description and retry label of an error screen, each read
 * from the given Context's resources. Icon, title and description let the caller pass an optional
 * fallback for feature failures; when it is absent or returns null, a generic resource is used
 * instead. Titles are the most specific, with separate texts for authorization and permission
 * failures, while descriptions are generic except for missing shop capabilities.
 */
package ru.quasano.kassa.core.formatters

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilitiesFailure
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Failure.AuthorizationFailure.ClientTokenExpired
import ru.quasano.kassa.core.arch.model.Failure.AuthorizationFailure.DecryptionFailure
import ru.quasano.kassa.core.arch.model.Failure.AuthorizationFailure.NoShopsForUser
import ru.quasano.kassa.core.arch.model.Failure.AuthorizationFailure.NoUserFound
import ru.quasano.kassa.core.arch.model.Failure.PermissionRuleFailure
import ru.quasano.kassa.core.arch.model.Failure.PermissionRuleFailure.CounterpartyNotFound
import ru.quasano.kassa.core.arch.model.Failure.PermissionRuleFailure.InvalidScopeFailure
import ru.quasano.kassa.core.arch.model.Failure.PermissionRuleFailure.UnavailableForCounterparty
import ru.quasano.kassa.core.arch.model.Failure.PermissionRuleFailure.UnavailableForShop
import ru.quasano.kassa.core.arch.model.Failure.PermissionRuleFailure.UnavailableForUser
import ru.quasano.kassa.core.arch.model.Failure.ServiceUnavailable
import ru.quasano.kassa.core.arch.model.Failure.TechnicalFailure

/**
 * Only feature failures consult the fallback; every other failure, and a fallback that returns
 * null, falls through the elvis to the generic error drawable, and checkNotNull throws
 * IllegalStateException if that drawable cannot be loaded.
 */
internal fun getIconForFailure(
    context: Context,
    failure: Failure,
    featureFailureFallback: ((Failure.FeatureFailure) -> Drawable?)? = null,
): Drawable = when (failure) {
    is Failure.FeatureFailure -> featureFailureFallback?.invoke(failure)
    else -> null
}
        ?: checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_empty_state_error))


/**
 * Branches are tried top to bottom, so NoShopCapabilities is matched before the feature-failure
 * and catch-all branches even if it also fits them; mixing getText and getString makes the result
 * a CharSequence.
 */
internal fun getTitleForFailure(
    context: Context,
    failure: Failure,
    featureFailureFallback: ((Failure.FeatureFailure) -> CharSequence?)? = null,
) = when (failure) {
    is ShopCapabilitiesFailure.NoShopCapabilities ->
        context.getText(R.string.error_no_access_title)
    is Failure.InternetConnectionFailure ->
        context.getText(R.string.error_message_network_connection)
    is Failure.FeatureFailure -> {
        featureFailureFallback?.invoke(failure)
            ?: context.getText(R.string.error_message_unknown)
    }
    // These objects are matched by equality, not by type.
    NoUserFound -> {
        context.getString(R.string.error_message_user_not_authorized)
    }
    ClientTokenExpired -> {
        context.getString(R.string.error_message_auth_token_expired)
    }
    NoShopsForUser -> {
        context.getString(R.string.error_message_no_shops_for_user)
    }
    is TechnicalFailure -> {
        context.getText(R.string.error_message_unknown)
    }
    is ServiceUnavailable -> {
        context.getText(R.string.error_message_unknown)
    }
    DecryptionFailure -> {
        context.getString(R.string.error_message_wrong_access_code)
    }
    is PermissionRuleFailure -> {
        // This inner when has no else, so it compiles only while these branches cover every
        // PermissionRuleFailure case; a new subtype needs its own text here.
        when (failure) {
            is InvalidScopeFailure -> context.getString(R.string.error_message_invalid_scope)
            is Failure.PermissionRuleFailure.UserNotFound -> context.getString(R.string.error_message_user_not_found)
            is UnavailableForUser -> context.getString(R.string.error_message_unavailable_for_user)
            is Failure.PermissionRuleFailure.ShopNotFound -> context.getString(R.string.error_message_shop_not_found)
            is UnavailableForShop -> context.getString(R.string.error_message_unavailable_for_shop)
            is CounterpartyNotFound -> context.getString(R.string.error_message_counterparty_not_found)
            is UnavailableForCounterparty -> context.getString(R.string.error_message_unavailable_for_counterparty)
        }
    }
    else -> {
        context.getText(R.string.error_message_unknown)
    }
}

/**
 * Only missing shop capabilities and feature failures get their own description; all other
 * failures share the generic one.
 */
internal fun getDescriptionForFailure(
    context: Context,
    failure: Failure,
    featureFailureFallback: ((Failure.FeatureFailure) -> CharSequence?)? = null,
) = when (failure) {
    is ShopCapabilitiesFailure.NoShopCapabilities ->
        context.getText(R.string.error_no_access_description)
    is Failure.FeatureFailure -> {
        featureFailureFallback?.invoke(failure)
            ?: context.getText(R.string.error_description)
    }
    else -> {
        context.getText(R.string.error_description)
    }
}

/**
 * The label is the same retry text for every failure, so it takes no Failure.
 */
internal fun getActionTextForFailure(
    context: Context,
): CharSequence = context.getText(R.string.error_retry)
