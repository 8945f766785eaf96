// Stand-in for the outside sign-in SDK's openSbol: opens the bank app's sign-in address with the
// authorization parameters; without an app for it, nothing opens.
package ru.evtatia.sdk.auth.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters

fun openSbol(activity: Activity, parameters: SberOauthCodeParameters, sberUrl: String) {
    val uri = Uri.parse(sberUrl).buildUpon()
        .appendQueryParameter("client_id", parameters.clientId)
        .appendQueryParameter("scope", parameters.scope)
        .appendQueryParameter("state", parameters.state)
        .appendQueryParameter("nonce", parameters.nonce)
        .appendQueryParameter("redirect_uri", parameters.redirectUri)
        .build()
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        // no bank app on the device: the screen keeps waiting
    }
}
