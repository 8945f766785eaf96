/*
 * Helpers that reuse a YmAlertDialog already registered under a tag, or build a new one carrying
 * its content as a serializable argument. They also show a dialog after removing any dialog
 * already added under the same tag.
 */
package ru.quasano.kassa.core.view

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.io.Serializable

import ru.evtatia.sdk.gui.dialog.YmAlertDialog

fun YmAlertDialog.Companion.create(
    manager: FragmentManager,
    content: YmAlertDialog.DialogContent,
    tag: String
): YmAlertDialog {
    return getIfShown(manager, tag) ?: YmAlertDialog()
        .apply { arguments = Bundle().apply { putSerializable("content", content as Serializable) } }
}

fun YmAlertDialog.Companion.getIfShown(
    fragmentManager: FragmentManager,
    tag: String
): YmAlertDialog? {
    val fragment: Fragment? = fragmentManager.findFragmentByTag(tag)

    return fragment as YmAlertDialog?
}

fun YmAlertDialog.showDialog(manager: FragmentManager, tag: String) {
    // Runs pending transactions first so findFragmentByTag also sees a dialog whose show was only
    // just committed.
    manager.executePendingTransactions()
    val oldIsShown = manager.findFragmentByTag(tag)
    if (oldIsShown?.isAdded == true) {
        (oldIsShown as? YmAlertDialog)?.dismissAllowingStateLoss()
    }
    this.show(manager, tag)
}
