// Stand-in for the outside UI SDK's YmAlertDialog: a plain alert dialog fragment with a title, a
// message and up to two buttons, its content kept in the arguments under "content".
package ru.evtatia.sdk.gui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import java.io.Serializable

open class YmAlertDialog : AppCompatDialogFragment() {

    /**
     * What the dialog shows. With [isPositiveLoading] the positive button does not close the
     * dialog: both buttons are disabled while the caller's work runs, and the caller dismisses it.
     */
    data class DialogContent(
        val title: CharSequence? = null,
        val message: CharSequence? = null,
        val positiveText: CharSequence? = null,
        val negativeText: CharSequence? = null,
        val isPositiveLoading: Boolean = false,
        val isDestructive: Boolean = false
    ) : Serializable

    interface DialogListener {
        fun onDismiss() {}

        fun onPositiveClick() {}

        fun onNegativeClick() {}
    }

    private var listener: DialogListener? = null

    fun attachListener(listener: DialogListener) {
        this.listener = listener
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    private val content: DialogContent
        get() = arguments?.getSerializable(KEY_CONTENT) as? DialogContent ?: DialogContent()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val content = content
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(content.title)
            .setMessage(content.message)
        content.positiveText?.let { builder.setPositiveButton(it, null) }
        content.negativeText?.let { builder.setNegativeButton(it, null) }
        val dialog = builder.create()
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
                if (content.isPositiveLoading) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = false
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.isEnabled = false
                    isCancelable = false
                } else {
                    dismissAllowingStateLoss()
                }
                listener?.onPositiveClick()
            }
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener {
                dismissAllowingStateLoss()
                listener?.onNegativeClick()
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        const val TAG = "YmAlertDialog"
        private const val KEY_CONTENT = "content"

        /** The dialog under [TAG] if one is there, else a new one holding [content]. */
        fun create(manager: FragmentManager, content: DialogContent): YmAlertDialog =
            getIfShown(manager) ?: YmAlertDialog().apply {
                arguments = Bundle().apply { putSerializable(KEY_CONTENT, content) }
            }

        fun getIfShown(manager: FragmentManager): YmAlertDialog? =
            manager.findFragmentByTag(TAG) as? YmAlertDialog
    }
}
