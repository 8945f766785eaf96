// Stand-in for the outside UI SDK's YmBaseBottomSheetDialogFragment: a Material bottom sheet whose
// subclasses give their view through onCreateView(inflater, container) and may run code once the
// sheet is laid out (attachListener).
package ru.evtatia.sdk.gui.widgetV2.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class YmBaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(inflater, container)

    /** Runs [onLaidOut] once, after the sheet's view has been laid out. */
    fun attachListener(onLaidOut: () -> Unit) {
        val view = view ?: return
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                onLaidOut()
            }
        })
    }
}

/** The behaviour of the sheet that holds this fragment's view. */
val YmBaseBottomSheetDialogFragment.behavior: BottomSheetBehavior<*>
    get() = (requireDialog() as BottomSheetDialog).behavior
