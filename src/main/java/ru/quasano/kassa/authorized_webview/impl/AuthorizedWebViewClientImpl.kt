/*
 * WebView client for the authorized page that watches navigations for the return URL, hands that
 * case to the callback instead of loading it, and relaxes certificate checks in debug builds.
 */
package ru.quasano.kassa.authorized_webview.impl

import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.quasano.kassa.core.utils.isDebug

internal class AuthorizedWebViewClientImpl(
    private val returnUrl: String,
    private val onRedirectToReturnUrl: () -> Unit
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (returnUrl.isNotEmpty() && request?.url?.toString()?.startsWith(returnUrl) == true) {
            Log.d(AUTHORIZED_WEB_VIEW_TAG, "success redirect to returnUrl")
            onRedirectToReturnUrl()
            // Returning true tells the WebView not to load the URL itself.
            return true
        }

        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Certificate errors are ignored in debug builds only
        if (isDebug()) {
            handler?.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }
}

private const val AUTHORIZED_WEB_VIEW_TAG = "Authorized webview"
