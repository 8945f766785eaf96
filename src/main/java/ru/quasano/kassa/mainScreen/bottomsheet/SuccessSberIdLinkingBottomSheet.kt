/*
 * Shows a bottom sheet with an optional message and an optional action button, both read from a
 * parcelable stored in the fragment arguments. The companion's create either returns an
 * already-added instance with the same tag or builds a new one holding the content and tag, and
 * show reuses that stored tag. Once the view exists, the sheet's peek height is capped and the
 * button is shifted to the bottom of the visible area, then moved with the sheet as it slides.
 * Button clicks and dismissals go to a listener found at attach time.
 */
package ru.quasano.kassa.mainScreen.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.parcelize.Parcelize
import ru.quasano.kassa.R
import ru.quasano.kassa.databinding.SuccessSberIdLinkingBottomSheetBinding
import ru.evtatia.sdk.gui.utils.extensions.getStatusBarHeight
import ru.evtatia.sdk.gui.utils.extensions.isVisible
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView
import ru.evtatia.sdk.gui.widget.text.TextTitle3View
import ru.evtatia.sdk.gui.widgetV2.dialog.YmBaseBottomSheetDialogFragment
import ru.evtatia.sdk.gui.widgetV2.dialog.behavior

/**
 * Fraction of the usable screen height that the peek height may not exceed.
 */
private const val SIXTY_PERCENT: Double = 0.6

class SuccessSberIdLinkingBottomSheet private constructor() : YmBaseBottomSheetDialogFragment(){

    /**
     * Stays null when neither the parent fragment nor the host context implements the interface,
     * and then clicks and dismissals reach nobody.
     */
    private var listener: SuccessBottomSheetListener? = null

    private var _binding: SuccessSberIdLinkingBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window fails in
     * requireNotNull.
     */
    private val binding: SuccessSberIdLinkingBottomSheetBinding
        get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View = SuccessSberIdLinkingBottomSheetBinding
        .inflate(
            inflater,
            container,
            false
        )
        .also { _binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message: TextTitle3View = binding.message
        val button: PrimaryButtonView = binding.button
        // With no arguments or no stored content, both views keep their layout defaults.
        val content = arguments?.getParcelable<SuccessBottomSheetContent>(CONTENT_KEY)
        content?.let {
            // A null or empty string hides the matching view, so the sheet can show just the text,
            // just the button, or both.
            message.isVisible = !it.message.isNullOrEmpty()
            message.text = it.message
            button.isVisible = !it.actionText.isNullOrEmpty()
            button.text = it.actionText
        }
        attachListener({
            // Peek height is capped at 60% of the screen height below the status bar
            val displayHeight = Resources.getSystem().displayMetrics.heightPixels -
                    view.context.getStatusBarHeight()
            // For example, a display height of 2000 px gives a cap of 1200, so a view measured at
            // 1500 peeks at 1200 while one at 800 peeks at 800.
            val peekHeight = view.measuredHeight.coerceAtMost((displayHeight * SIXTY_PERCENT).toInt())
            behavior.peekHeight = peekHeight
            @SuppressLint("ResourceType")
            val buttonBottomMargin = resources.getDimension(R.dimen.ym_spaceM)
            @SuppressLint("ResourceType")
            val buttonTopMargin = resources.getDimension(R.dimen.ym_spaceM)
            // Puts the button's bottom edge plus both margins at the peek edge; with a peek of
            // 1200, a button of 144 and margins of 48, this gives 960.
            val buttonInitialTranslationY = peekHeight - button.measuredHeight - buttonBottomMargin - buttonTopMargin
            button.translationY = buttonInitialTranslationY
            // Moves the button along with the sheet so it stays at the bottom of the visible area
            behavior.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // do nothing
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // The hidden part of the sheet when collapsed; at a slideOffset of 1 the
                        // button has moved down by all of it, so it stays at the bottom of the
                        // expanded sheet.
                        val translationY = view.height - peekHeight
                        // Negative offsets occur while the sheet moves below its peek height, and
                        // the button keeps its position then.
                        if (slideOffset >= 0) {
                            button.translationY = buttonInitialTranslationY + translationY * slideOffset
                        }
                    }
                }
            )
        })
        button.setOnClickListener {
            listener?.onButtonClick()
            // The dismissal also triggers onDismiss, so the listener is told about both the click
            // and the close.
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listening parent fragment takes precedence over the host context.
        listener = parentFragment as? SuccessBottomSheetListener ?: context as? SuccessBottomSheetListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun show(manager: FragmentManager) {
        // The tag is null when the arguments were not set through create.
        super.show(manager, arguments?.getString(TAG_KEY))
    }

    @Parcelize
    data class SuccessBottomSheetContent(
        val message: String? = null,
        val actionText: String? = null
    ) : Parcelable

    interface SuccessBottomSheetListener {
        fun onButtonClick() {}

        fun onDismiss() {}
    }

    companion object {

        const val CONTENT_KEY = "content"
        const val TAG_KEY = "SuccessSberIdLinkingBottomSheet"

        @JvmStatic
        fun create(
            manager: FragmentManager,
            content: SuccessBottomSheetContent,
            tag: String
        ): SuccessSberIdLinkingBottomSheet = getIfShown(manager, tag) ?: SuccessSberIdLinkingBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(CONTENT_KEY, content)
                putString(TAG_KEY, tag)
            }
        }

        @JvmStatic
        fun getIfShown(
            manager: FragmentManager,
            tag: String
        ): SuccessSberIdLinkingBottomSheet? = manager.findFragmentByTag(tag) as SuccessSberIdLinkingBottomSheet?
    }
}
