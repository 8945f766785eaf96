// Stand-ins for the outside sign-in SDK's own copies of UI SDK widgets (ru.evtatia.sdk.auth.ui):
// the same classes as the UI SDK stand-in's.
package ru.evtatia.sdk.auth.ui

import androidx.fragment.app.FragmentManager
import ru.evtatia.sdk.gui.dialog.YmAlertDialog

typealias TopBarDefault = ru.evtatia.sdk.gui.widget.TopBarDefault

typealias EmptyStateLargeView = ru.evtatia.sdk.gui.widget.state_screen.EmptyStateLargeView

object AlertDialog {
    /** The alert dialog showing [content] (the one already shown, if any). */
    fun create(manager: FragmentManager, content: YmAlertDialog.DialogContent): YmAlertDialog =
        YmAlertDialog.create(manager, content)
}
