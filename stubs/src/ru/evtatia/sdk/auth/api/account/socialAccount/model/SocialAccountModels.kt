// Stand-ins for the outside sign-in SDK's social account models
// (ru.evtatia.sdk.auth.api.account.socialAccount.model).
package ru.evtatia.sdk.auth.api.account.socialAccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

enum class OauthServiceProvider { APPLE, SBER }

/** What the bank app needs to hand back an authorization code. */
@Parcelize
data class SberOauthCodeParameters(
    val clientId: String,
    val scope: String,
    val state: String,
    val nonce: String,
    val redirectUri: String
) : Parcelable
