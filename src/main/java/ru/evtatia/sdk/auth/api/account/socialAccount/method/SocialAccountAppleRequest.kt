/*
 * Request body carrying the application and client ids, with the OAuth provider fixed to APPLE by
 * the superclass constructor argument.
 */
package ru.evtatia.sdk.auth.api.account.socialAccount.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

data class SocialAccountAppleRequest(
    @SerializedName("applicationId")
    override val applicationId: String,
    @SerializedName("clientId")
    override val clientId: String
) : SocialAccountRequest(
    oauthService = OauthServiceProvider.APPLE
)
