/*
 * Builds the Intent that opens the authorized web view screen for the given page parameters.
 */
package ru.quasano.kassa.authorized_webview.navigation

import android.content.Context
import android.content.Intent

import ru.quasano.kassa.authorized_webview.model.PageLoadParams

interface AuthorizedLinkNavigator {
    fun getAuthorizedWebViewIntent(
        context: Context,
        pageLoadParams: PageLoadParams
    ): Intent
}
