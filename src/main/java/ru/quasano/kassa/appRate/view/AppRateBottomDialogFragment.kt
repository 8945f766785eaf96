/*
 * Shows a bottom dialog whose positive, negative and cancel buttons each forward to a callback
 * supplied by the caller. Callers must go through open(), which stores the callbacks and the
 * condition before showing, because the standard show methods throw. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package ru.quasano.kassa.appRate.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.core.model.AppRateCondition
import ru.quasano.kassa.databinding.FragmentAppRateDialogBinding

@AndroidEntryPoint
class AppRateBottomDialogFragment : Hilt_AppRateBottomDialogFragment() {

    private var _binding: FragmentAppRateDialogBinding? = null
    /**
     * Throws when read outside that window, since _binding is null before inflation and after
     * onDestroyView.
     */
    private val binding: FragmentAppRateDialogBinding
        get() = requireNotNull(_binding)
    /**
     * These are assigned only in open(), so a click or cancel before open() has run reads an
     * uninitialized lateinit and throws.
     */
    private lateinit var onPositiveButtonClick: () -> Unit
    private lateinit var onNegativeButtonClick: () -> Unit
    private lateinit var onCancel: () -> Unit
    private lateinit var triggeredCondition: AppRateCondition

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppRateDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            actionPositive.setOnClickListener {
                onPositiveButtonClick()
            }
            actionNegative.setOnClickListener {
                onNegativeButtonClick()
            }
            actionCancel.setOnClickListener {
                onCancel()
            }
        }
    }

    /**
     * Runs when the dialog is cancelled, for example by back press or an outside touch, and calls
     * the stored callback before the base cancel handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancel()
        super.onCancel(dialog)
    }

    fun open(
        fragmentManager: FragmentManager,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onCancel: () -> Unit,
        triggeredCondition: AppRateCondition
    ) {
        // When the manager has already saved state, showing would fail, so the call does nothing
        // and stores no callbacks.
        if (!fragmentManager.isStateSaved) {
            this.onPositiveButtonClick = onPositiveButtonClick
            this.onNegativeButtonClick = onNegativeButtonClick
            this.onCancel = onCancel
            this.triggeredCondition = triggeredCondition
            super.show(fragmentManager, "AppRateBottomDialogFragment")
        }
    }

    /**
     * Blocks the base show variants so that every display goes through open().
     */
    override fun show(manager: FragmentManager, tag: String?) {
        throw IllegalAccessException("Use 'open()' instead ")
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        throw IllegalAccessException("Use 'open()' instead ")
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        throw IllegalAccessException("Use 'open()' instead ")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
