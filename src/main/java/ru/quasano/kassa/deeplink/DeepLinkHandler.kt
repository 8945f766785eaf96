/*
 * Contract for turning a parsed DeepLink into screen navigation.
 */
package ru.quasano.kassa.deeplink

import android.content.Context

interface DeepLinkHandler {
    fun handleDeepLink(context: Context, deepLink: DeepLink)
}
