/*
 * Horizontal bar that inflates the search layout and switches its animator between a search child
 * and a clear child as the query changes.
 */
package ru.quasano.kassa.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import ru.quasano.kassa.core.databinding.SearchViewTextInputBinding
import ru.quasano.kassa.core.extensions.hideSoftKeyboard

/**
 * Search bar: a text field with a search icon that turns into a clear button while there is text.
 * [closeSearch] takes the focus away and hides the keyboard; the query stays.
 */
class SearchTextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: SearchViewTextInputBinding

    val editText: SearchEditText
        get() = binding.editText

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Inflating with this as the parent attaches the layout's views directly to this
        // LinearLayout.
        binding = SearchViewTextInputBinding.inflate(LayoutInflater.from(context), this)
        // Clearing the text fires the after-change callback, which switches back to the search
        // child.
        binding.animator.getChildAt(CHILD_CLEAR).setOnClickListener { editText.text?.clear() }
        editText.doAfterTextChanged { showActionFor(it) }
        // Matches the shown child to any text already present, before the first edit.
        showActionFor(editText.text)
    }

    fun setHint(hint: CharSequence?) {
        // The hint goes on the input layout, not on editText itself.
        binding.inputLayout.hint = hint
    }

    fun closeSearch() {
        editText.clearFocus()
        editText.hideSoftKeyboard()
    }

    private fun showActionFor(text: CharSequence?) {
        val child = if (text.isNullOrEmpty()) CHILD_SEARCH else CHILD_CLEAR
        // Skips the assignment when the right child is already shown, as on each keystroke while
        // text stays non-empty.
        if (binding.animator.displayedChild != child) {
            binding.animator.displayedChild = child
        }
    }

    private companion object {
        const val CHILD_SEARCH = 0
        const val CHILD_CLEAR = 1
    }
}
