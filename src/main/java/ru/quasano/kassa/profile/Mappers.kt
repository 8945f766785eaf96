/*
 * Adapts profile data for the UI and for support email: one function turns a ShopItem into the
 * ShopViewModel the profile screen shows, and the other builds a mail-composer Intent whose body
 * carries OS, device, app version, shop and role details next to the user's message.
 */
package ru.quasano.kassa.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.quasano.kassa.core.api.profile.user.UserRole
import ru.quasano.kassa.core.model.ShopFiscalizationState
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.utils.getOsVersion
import ru.quasano.kassa.core.utils.getUserDevice
import ru.quasano.kassa.profile.formatters.ProfileFormatters
import ru.quasano.kassa.profile.model.EmailForm
import ru.quasano.kassa.profile.model.ShopViewModel
import ru.quasano.kassa.profile.view.HelpFormatters
import ru.quasano.kassa.utils.getAppVersion

/**
 * Fiscalization collapses to a boolean that is true only for ShopFiscalizationState.ENABLED, and
 * the original item is kept in shop so later handlers can reach the full model.
 */
fun toShopViewModel(context: Context, item: ShopItem): ShopViewModel {
    return ShopViewModel(
        id = item.id,
        title = item.title,
        subtitle = ProfileFormatters.getShopIdText(context, item.id),
        icon = ProfileFormatters.getShopIcon(context, item),
        fiscalization = item.fiscalization.state == ShopFiscalizationState.ENABLED,
        badge = ProfileFormatters.getBadge(context, item.state),
        shop = item)
}

/**
 * The returned Intent is only built and not started, so the caller must launch it; lifecycleId and
 * shopId go into the body, and shopId also goes into the subject.
 */
fun formatEmailFormIntent(
    context: Context,
    form: EmailForm,
    name: String,
    role: UserRole,
    shopId: String,
    lifecycleId: String
): Intent {
    val emailFormTexts = HelpFormatters.getEmailFormTexts(context, form)
    // The role is passed as its localized status text rather than the enum, so the email shows the
    // same label as the profile screen.
    val message: String = HelpFormatters.getMessageBody(
        context,
        emailFormTexts.message,
        getOsVersion(),
        getUserDevice(),
        getAppVersion(),
        lifecycleId = lifecycleId,
        shopId = shopId,
        login = name,
        userRole = ProfileFormatters.getUserStatusText(context, role.roleType))

    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:") // only email apps should handle this

    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailFormTexts.address))
    // The shop id is appended directly to the subject text with no separator, so any spacing must
    // come from the subject string itself.
    intent.putExtra(Intent.EXTRA_SUBJECT, emailFormTexts.subject + shopId)
    intent.putExtra(Intent.EXTRA_TEXT, message)
    return intent
}
