/*
 * Shows a web page in one WebView that the fragment creates in onCreate, returns as its view on
 * each onCreateView, detaches in onDestroyView and destroys in onDestroy. A caller attaches a
 * Listener and then calls load, which must come after onCreate. The page URL and an optional
 * return URL are kept in fields and saved in the instance state. WebViewClientImpl drives the
 * toolbar progress spinner from page start, finish and error events, and reports errors to the
 * listener. It reports success when navigation reaches a URL that begins with the return URL, and
 * hands mail and phone links to other apps instead of loading them.
 */
package ru.quasano.kassa.core.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment

import java.net.URL

import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.extensions.visible
import ru.quasano.kassa.core.utils.isDebug

/**
 * Bundle keys under which onSaveInstanceState stores the three fields that onCreate reads back.
 */
private const val KEY_LOAD_URL = "loadUrl"
private const val KEY_RETURN_URL = "returnUrl"
private const val KEY_SHOW_PROGRESS = "showProgress"

internal class WebViewFragment : Fragment() {

    private var listener: Listener? = null

    private var webView: WebView? = null
    private var progress: ContentLoadingProgressBar? = null

    private var loadUrl: String? = null
    private var returnUrl: String? = null
    /**
     * Whether the spinner should be shown, kept apart from the view so onCreateOptionsMenu can
     * reapply it to a newly inflated progress bar.
     */
    private var showProgress: Boolean = false

    init {
        // A retained instance keeps the same WebView and its loaded page across configuration
        // changes; setHasOptionsMenu is required for onCreateOptionsMenu to be called at all.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            loadUrl = savedInstanceState.getString(KEY_LOAD_URL)
            returnUrl = savedInstanceState.getString(KEY_RETURN_URL)
            showProgress = savedInstanceState.getBoolean(KEY_SHOW_PROGRESS)
        }

        val context = requireNotNull(context) { "Context should be present here" }
        val applicationContext = context.applicationContext
        // Built on the application context, so the WebView kept by this retained fragment holds no
        // reference to an activity that may be recreated.
        webView = WebView(applicationContext).apply {
            isFocusableInTouchMode = true
            settings.javaScriptEnabled = true
            settings.saveFormData = false
            WebView.setWebContentsDebuggingEnabled(isDebug())
            webViewClient = WebViewClientImpl()
            webChromeClient = WebChromeClient()
        }
        // A retained instance skips onCreate, so only a fragment rebuilt from saved state gets
        // here with a page: its new WebView is empty and loads that page again.
        loadUrl?.let { webView?.loadUrl(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): WebView? {
        // The same WebView is returned every time the view is recreated, which is why
        // onDestroyView must detach it from its old parent first.
        return webView
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A View can have only one parent, so without this removal, adding the WebView to the next
        // container would fail.
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
        webView = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_LOAD_URL, loadUrl)
        outState.putString(KEY_RETURN_URL, returnUrl)
        outState.putBoolean(KEY_SHOW_PROGRESS, showProgress)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.activity_webview_menu, menu)
        (menu.findItem(R.id.progress).actionView as ViewGroup).apply {
            (getChildAt(0) as ContentLoadingProgressBar?).let { childAt ->
                if (childAt != null) {
                    val size = childAt.resources.getDimensionPixelSize(R.dimen.ym_space4XL)
                    childAt.layoutParams.apply {
                        width = size
                        height = size
                    }
                    val padding = childAt.resources.getDimensionPixelSize(R.dimen.ym_spaceM)
                    childAt.setPadding(padding, padding, padding, padding)

                    // Posted so the show or hide runs after the menu is laid out; it reapplies the
                    // saved showProgress state to the new bar.
                    childAt.post(if (showProgress) Runnable(::onShowProgress) else Runnable(::onHideProgress))
                }
                progress = childAt
            }
        }
    }

    private fun onShowProgress() {
        showProgress = true
        progress?.takeIf { !it.visible }?.show()
    }

    private fun onHideProgress() {
        showProgress = false
        progress?.takeIf { it.visible }?.hide()
    }

    fun attach(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Steps back once and returns true only when the WebView has history; false tells the caller
     * to handle Back itself.
     */
    fun onBackPressed(): Boolean =
        (webView != null && webView!!.canGoBack()).also {
            if (it) webView?.goBack()
        }

    fun load(url: URL, returnUrl: String?) {
        // Throws IllegalArgumentException if called before onCreate or after onDestroy, when
        // webView is null.
        val webView = requireNotNull(webView) { "load should be called after fragment initialization" }

        val loadUrl = url.toString()
        val returnUrlString = returnUrl?.toString()

        this.loadUrl = loadUrl
        this.returnUrl = returnUrlString

        webView.loadUrl(loadUrl)
    }

    interface Listener {

        fun onError(errorCode: Int, description: String?, failingUrl: String?)

        fun onSuccess(url: String)
    }

    private inner class WebViewClientImpl : WebViewClient() {

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            when {
                isDebug() -> handler?.proceed()
                else -> super.onReceivedSslError(view, handler, error)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            onShowProgress()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            onHideProgress()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return when {
                // Prefix match: a return URL ending in /done also matches /done?id=5. The load is
                // stopped and reported as success, and returning true keeps the WebView from
                // opening that URL.
                this@WebViewFragment.returnUrl != null && url.startsWith(this@WebViewFragment.returnUrl!!) -> {
                    Log.d("WebView", "success: $url")
                    listener?.onSuccess(url)
                    view.stopLoading()
                    true
                }
                // mailto and tel links are consumed (true) even when no app can handle them, so
                // the WebView never tries to load them itself.
                url.startsWith("mailto:") -> {
                    try {
                        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        Log.d("WebView", "no activity for: $url")
                    }
                    true
                }
                url.startsWith("tel:") -> {
                    try {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        Log.d("WebView", "no activity for: $url")
                    }
                    true
                }
                else -> false
            }
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            // Hides the spinner before passing the error details on to the listener.
            onHideProgress()
            listener?.onError(errorCode, description, failingUrl)
        }
    }
}
