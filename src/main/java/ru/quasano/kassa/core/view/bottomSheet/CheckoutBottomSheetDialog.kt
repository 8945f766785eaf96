/*
 * Base bottom sheet dialog whose layout wraps a subclass's binding in a shared container with a
 * close arrow. Subclasses override abstractBinding to supply content, isFullScreen to stretch the
 * sheet to full height when shown, and closeArrowStrategy to choose what the arrow does. The
 * shared binding exists only between onCreateView and onDestroyView.
 */
package ru.quasano.kassa.core.view.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.databinding.BottomSheetDialogBinding
import ru.quasano.kassa.core.utils.setupFullHeight

open class CheckoutBottomSheetDialog : BottomSheetDialogFragment() {

    private var _binding: BottomSheetDialogBinding? = null
    /**
     * Throws if read outside the view lifecycle, when _binding is null.
     */
    private val binding: BottomSheetDialogBinding get() = requireNotNull(_binding)

    protected open val abstractBinding: ViewBinding? = null

    protected open var isFullScreen = false

    protected open var closeArrowStrategy: CloseArrowStrategy = CloseArrowStrategy.COLLAPSE

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di ->
            val bottomSheet = (di as BottomSheetDialog)
            val isShowing = bottomSheet.isShowing
            // Runs in the show listener because the sheet's views are in place only once the
            // dialog is shown; isFullScreen is read at that moment.
            if (isShowing && isFullScreen) {
                bottomSheet.setupFullHeight(requireActivity())
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // abstractBinding is read once here; a null value leaves the container empty.
        abstractBinding?.let { binding.container.addView(it.root) }
        setUpCloseArrowClickListener()
    }

    private fun setUpCloseArrowClickListener() {
        binding.arrowClose.setOnClickListener {

            when (val strategyState = closeArrowStrategy) {
                is CloseArrowStrategy.COLLAPSE -> {
                    // COLLAPSE only lowers the sheet to its collapsed height and keeps the dialog
                    // open; if the sheet view is not found, the click does nothing.
                    val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnClickListener
                    BottomSheetBehavior.from(bottomSheet).apply { state = BottomSheetBehavior.STATE_COLLAPSED }
                }

                CloseArrowStrategy.DISMISS -> dismiss()

                is CloseArrowStrategy.CUSTOM -> strategyState.action()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }
}
