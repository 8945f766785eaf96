/*
 * Fixed set of settings subpaths that DeepLink.Settings.buildFrom matches against.
 */
package ru.quasano.kassa.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SettingsPath(value: String) : Path(value), Parcelable {

    @Parcelize
    object PushNotifications : SettingsPath("push-notifications")
}
