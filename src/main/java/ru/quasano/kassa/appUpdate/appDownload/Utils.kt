/*
 * Helpers for the update flow: checking a download URL's host, turning a dotted version into a
 * numeric id, and gating installation on the unknown-sources permission, where a dialog sends the
 * user to settings instead of the install window.
 */
package ru.quasano.kassa.appUpdate.appDownload

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.fragment.app.FragmentManager

import ru.quasano.kassa.R
import ru.evtatia.sdk.gui.dialog.YmAlertDialog

private const val HOST_FOR_UPDATE = "appvendor.example"

// Only the last two labels of the host are compared with the update host.
internal fun checkHost(url: String): Boolean {
    val host = Uri.parse(url).host ?: return false
    // For example "cdn.appvendor.example" yields "appvendor.example" and passes, while a
    // single-label host such as "localhost" never matches.
    val hostPart = host.split(".").takeLast(2).joinToString(".")
    return hostPart == HOST_FOR_UPDATE
}

/**
 * Strips the dots and parses the rest, so "1.2.3" becomes 123; parts that are not digits throw
 * NumberFormatException.
 */
internal fun makeSpectableIdFromVersion(version: String): Long = version.replace(".", "").toLong()

internal fun showDialogManageUnknownSourcesIfNeeded(
    context: Context,
    fragmentManager: FragmentManager,
    openInstallApkWindow: () -> Unit,
    openUnknownApkSourcesSettings: () -> Unit,
) {
    // Before API 26 there is no per-app install permission, so installation goes ahead directly.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.packageManager.canRequestPackageInstalls()) {
        val dialog = YmAlertDialog.create(
            fragmentManager,
            YmAlertDialog.DialogContent(
                title = context.getString(R.string.ym_app_update_unknown_sources_alert_title),
                message = context.getString(R.string.ym_app_update_unknown_sources_alert_description),
                positiveText = context.getString(R.string.ym_app_update_unknown_sources_positive_button_text),
                negativeText = context.getString(R.string.ym_app_update_unknown_sources_alert_negative_button_text)
            )
        )
        dialog.attachListener(object: YmAlertDialog.DialogListener {
            override fun onNegativeClick() {
                super.onNegativeClick()
            }

            override fun onPositiveClick() {
                super.onPositiveClick()
                openUnknownApkSourcesSettings()
            }
        })
        dialog.show(fragmentManager)
        // The install window is not opened on this path, whichever button is pressed.
        return
    }
    openInstallApkWindow()
}
