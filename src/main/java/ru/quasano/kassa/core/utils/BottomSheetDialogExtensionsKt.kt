/*
 * Stretches a bottom sheet dialog to the window height minus the status bar and opens it fully
 * expanded.
 */
package ru.quasano.kassa.core.utils

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.quasano.kassa.core.R
import ru.evtatia.sdk.gui.utils.extensions.GuiContextExtensions

internal fun BottomSheetDialog.setupFullHeight(activity: Activity) {
    (findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).apply {
        val layoutParams = layoutParams
        // For example, a 2000 px window with an 80 px status bar gives a 1920 px sheet.
        layoutParams.height = activity.windowHeight - GuiContextExtensions.getStatusBarHeight(activity)
        this.layoutParams = layoutParams
        BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
