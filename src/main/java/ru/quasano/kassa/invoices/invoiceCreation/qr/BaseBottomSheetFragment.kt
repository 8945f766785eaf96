/*
 * Bottom sheet base that shows a binding supplied by its subclass and can open the sheet at full
 * height. onCreateView ignores the inflater and container and returns getAbstractBinding().root.
 * The height change waits for the dialog's show listener because the sheet view and its behavior
 * are looked up only once the dialog is showing.
 */
package ru.quasano.kassa.invoices.invoiceCreation.qr

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.quasano.kassa.core.view.bottomSheet.CloseArrowStrategy

/**
 * Bottom sheet whose subclass inflates its binding before calling super.onCreateView; the sheet
 * shows that binding's root, opened to full height when isFullScreen is set.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    protected abstract fun getAbstractBinding(): ViewBinding

    /**
     * What the sheet's close control does; this sheet has none of its own.
     */
    protected open var closeArrowStrategy: CloseArrowStrategy = CloseArrowStrategy.COLLAPSE

    /**
     * Read when the dialog is shown, not when it is created, so a subclass may set it at any time
     * before the sheet shows.
     */
    protected open var isFullScreen: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dialog keeps only one show listener, so this replaces any set earlier, and a later
        // setOnShowListener call would drop the full-height setup.
        dialog.setOnShowListener { di ->
            val sheet = (di as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If the sheet view is not found, the dialog simply shows at its default height.
            if (isFullScreen && sheet != null) {
                sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                BottomSheetBehavior.from(sheet).apply {
                    // skipCollapsed makes a downward drag go straight to hidden instead of
                    // stopping at the collapsed height.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = getAbstractBinding().root
}
