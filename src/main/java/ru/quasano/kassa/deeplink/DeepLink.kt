/*
 * Turns an incoming Intent's data URI into a typed DeepLink, choosing by host: settings,
 * profilesettings or chat, and for any other host only the exact QR sign-in path. A recognized
 * link clears the intent's data, so the same intent yields it once.
 */
package ru.quasano.kassa.deeplink

import android.content.Intent
import android.net.Uri

sealed class DeepLink {

    class Settings(val path: SettingsPath? = null) : DeepLink() {
        companion object {
            fun buildFrom(intentPath: String?) = Settings(
                path = intentPath?.let { path ->
                    when {
                        // Substring match: "/push-notifications" and "/a/push-notifications/b"
                        // both match, while any other path still gives a Settings link with a null
                        // path.
                        path.contains(SettingsPath.PushNotifications.value) -> SettingsPath.PushNotifications
                        else -> null
                    }
                }
            )
        }
    }

    class AuthQrCode(val qrCode: String) : DeepLink() {
        companion object {
            fun buildFrom(uri: Uri?): AuthQrCode? {
                if (uri == null) return null
                // The whole URI string, scheme and query included, becomes qrCode, not just one
                // parameter.
                return AuthQrCode(uri.buildUpon().build().toString())
            }
        }
    }

    class ProfileSetting(val path: String?) : DeepLink() {
        companion object {
            fun buildFrom(intentPath: String?): ProfileSetting? {
                return intentPath?.let { ProfileSetting(it) }
            }
        }
    }

    object Chat : DeepLink()

    companion object {

        fun extractDeepLink(intent: Intent): DeepLink? {
            return when (intent.data?.host) {
                "settings" -> Settings.buildFrom(intent.data?.path)
                "profilesettings" -> ProfileSetting.buildFrom(intent.data?.path)
                "chat" -> Chat
                else -> {
                    val path = intent.data?.path
                    if (path == "/yooid/signin/qr") {
                        AuthQrCode.buildFrom(intent.data)
                    } else {
                        null
                    }
                }
            }?.also {
                // Runs only on a non-null result, so unknown links keep their data, as does a
                // profilesettings URI with a null path.
                intent.data = null // clean data after handle
            }
        }
    }
}
