// Stand-in for the outside UI SDK's YmBottomSheetDialog: a bottom sheet with a list of menu items.
// The parent fragment (or else the activity) hears about a tapped item and about the sheet
// closing, when it is a DialogListener.
package ru.evtatia.sdk.gui.widgetV2.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.parcelize.Parcelize
import ru.evtatia.sdk.gui.gui.R

class YmBottomSheetDialog : BottomSheetDialogFragment() {

    @Parcelize
    data class Content(val items: List<ContentItem>) : Parcelable

    sealed class ContentItem : Parcelable {
        @Parcelize
        data class MenuItem(val id: String, val title: String) : ContentItem()
    }

    interface DialogListener {
        fun itemClick(itemId: Any)

        fun handleDialogClose() {}
    }

    private val listener: DialogListener?
        get() = parentFragment as? DialogListener ?: activity as? DialogListener

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val space = resources.getDimensionPixelSize(R.dimen.ym_spaceM)
        val content = arguments?.getParcelable<Content>(KEY_CONTENT)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            content?.items?.forEach { item ->
                when (item) {
                    is ContentItem.MenuItem -> addView(TextView(context).apply {
                        text = item.title
                        textSize = 16f
                        setPadding(space, space, space, space)
                        setOnClickListener {
                            listener?.itemClick(item.id)
                            dismiss()
                        }
                    })
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.handleDialogClose()
    }

    companion object {
        const val TAG = "YmBottomSheetDialog"
        private const val KEY_CONTENT = "content"

        /** The sheet already shown under [TAG], or a new one showing [content]. */
        fun getDialog(manager: FragmentManager, content: Content): YmBottomSheetDialog =
            manager.findFragmentByTag(TAG) as? YmBottomSheetDialog ?: YmBottomSheetDialog().apply {
                arguments = Bundle().apply { putParcelable(KEY_CONTENT, content) }
            }
    }
}
