/*
 * Wraps a screen's content view in a container layout and sends data, progress and error states
 * either to caller handlers or to its own view switching. inflate picks the layout from
 * hasDefaultProgressAndError, adds the child view into the content group and, in the default case,
 * finds the ViewAnimator, progress and placeholder views and wires swipe-to-refresh and the
 * placeholder button to refresh. In the default case showData, showProgress and showError touch
 * lateinit views, so inflate must run before any of them.
 */
package ru.quasano.kassa.core.arch.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.extensions.showChild
import ru.evtatia.sdk.gui.widget.button.FlatButtonView

/**
 * onData is always called for data; passing neither onError nor onProgress selects the built-in
 * container views.
 */
abstract class BaseScreenDelegate<ViewModel> protected constructor(
    private val onData: (viewModel: ViewModel) -> Unit,
    onError: ((viewModel: ScreenErrorContent) -> Unit)?,
    onProgress: (() -> Unit)?
) {
    protected lateinit var container: ViewAnimator
    protected lateinit var content: ViewGroup
    protected lateinit var progress: View
    protected lateinit var placeholder: View
    private lateinit var placeholderRefreshButton: FlatButtonView
    private lateinit var placeholderMessage: TextView
    private lateinit var placeholderDescription: TextView
    private lateinit var placeholderIcon: ImageView

    protected var refreshContainer: SwipeRefreshLayout? = null

    // Without custom progress and error handlers the delegate switches between its own content, progress and placeholder views
    protected val hasDefaultProgressAndError = onProgress == null && onError == null

    /**
     * Initializers run in declaration order, so hasDefaultProgressAndError is already set here;
     * moved below, it would still read false.
     */
    protected val showData = if (hasDefaultProgressAndError) this::defaultShowData else onData
    protected val showProgress = onProgress ?: this::defaultShowProgress
    protected val showError = onError ?: this::defaultShowError

    /**
     * Checks isInitialized first, so it returns false instead of throwing before inflate or when
     * the container was never looked up.
     */
    protected fun isContentShowing(): Boolean = this::container.isInitialized && container.currentView == content

    abstract fun refresh()

    fun inflate(inflater: LayoutInflater, root: ViewGroup?, childContent: View): View {
        val view = inflater.inflate(
            if (hasDefaultProgressAndError) R.layout.view_screen_delegate_container_with_progress_and_error
            else R.layout.view_screen_delegate_container,
            root,
            false
        )

        if (hasDefaultProgressAndError) {
            // If the layout has no view with this id, refreshContainer stays null and no
            // pull-to-refresh listener is attached.
            refreshContainer = view.findViewById<SwipeRefreshLayout>(R.id.refreshContainer)
                ?.apply {
                    refreshContainer = this
                    setOnRefreshListener(this@BaseScreenDelegate::refresh)
                }
        }

        // Both layouts provide the content group, so this runs in every mode.
        content = view.findViewById<ViewGroup>(R.id.content).also {
                it.addView(childContent)
            }

        if (hasDefaultProgressAndError) {
            container = view.findViewById(R.id.container)

            progress = view.findViewById(R.id.progress)

            placeholder = view.findViewById(R.id.placeholder)
            placeholderIcon = placeholder.findViewById(R.id.icon)
            placeholderMessage = placeholder.findViewById(R.id.title)
            placeholderDescription = placeholder.findViewById(R.id.subtitle)
            placeholderRefreshButton = placeholder.findViewById(R.id.refreshButton)

            placeholderRefreshButton.setOnClickListener {
                refresh()
            }
        }

        return view
    }

    /**
     * Inflates the child with a null parent, so the root's XML layout parameters are not applied.
     */
    fun inflate(inflater: LayoutInflater, root: ViewGroup?, childContent: Int): View {
        val childRoot = inflater.inflate(childContent, null)
        return inflate(inflater, root, childRoot)
    }

    fun inflate(inflater: LayoutInflater, root: ViewGroup?, childBinding: ViewBinding): View {
        val childRoot = childBinding.root
        return inflate(inflater, root, childRoot)
    }

    internal fun defaultShowData(viewModel: ViewModel) {
        // Binds the data before switching, so the content is filled when it becomes visible.
        onData(viewModel)
        container.showChild(content)
    }

    internal fun defaultShowProgress() {
        container.showChild(progress)
    }

    /**
     * Fills the placeholder from the error model, then makes it the visible child.
     */
    internal fun defaultShowError(viewModel: ScreenErrorContent) {
        placeholderIcon.setImageDrawable(viewModel.icon)
        placeholderMessage.text = viewModel.message
        placeholderDescription.text = viewModel.description
        placeholderRefreshButton.setText(viewModel.actionText)
        container.showChild(placeholder)
    }
}
