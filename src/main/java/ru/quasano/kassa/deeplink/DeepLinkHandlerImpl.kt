/*
 * Maps each DeepLink variant to starting one activity from the given Context; a new DeepLink
 * subtype needs its own branch here.
 */
package ru.quasano.kassa.deeplink

import android.content.Context
import ru.quasano.kassa.auth.qr.presentation.AuthQrCodePreparingActivity
import ru.quasano.kassa.chat.ChatActivity
import ru.quasano.kassa.profile.accessSettings.view.AccessSettingsActivity
import ru.quasano.kassa.profile.settings.notifications.view.SettingsNotificationActivity

class DeepLinkHandlerImpl : DeepLinkHandler {

    override fun handleDeepLink(context: Context, deepLink: DeepLink) {
        when (deepLink) {
            is DeepLink.Settings -> {
                // Пока поддерживаем только отдельный экран нотификаций
                context.startActivity(SettingsNotificationActivity.createIntent(context))
            }

            is DeepLink.AuthQrCode -> {
                // The full URI string from AuthQrCode.buildFrom is handed on unchanged.
                context.startActivity(AuthQrCodePreparingActivity.createIntent(context, deepLink.qrCode))
            }

            is DeepLink.ProfileSetting -> {
                // The link's path is ignored; every ProfileSetting opens the same screen with the
                // flag true.
                context.startActivity(AccessSettingsActivity.createIntent(context, true))
            }

            is DeepLink.Chat -> {
                context.startActivity(ChatActivity.intent(context, null))
            }
        }
    }
}
