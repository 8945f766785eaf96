/*
 * Implements the navigator by delegating to the activity's createIntent, so callers get an Intent
 * with the page parameters without referencing the activity.
 */
package ru.quasano.kassa.authorized_webview.navigation

import android.content.Context
import android.content.Intent

import ru.quasano.kassa.authorized_webview.model.PageLoadParams
import ru.quasano.kassa.authorized_webview.view.AuthorizedWebViewActivity

class AuthorizedLinkNavigatorImpl : AuthorizedLinkNavigator {
    override fun getAuthorizedWebViewIntent(
        context: Context,
        pageLoadParams: PageLoadParams
    ): Intent {
        return AuthorizedWebViewActivity.createIntent(context, pageLoadParams)
    }
}
