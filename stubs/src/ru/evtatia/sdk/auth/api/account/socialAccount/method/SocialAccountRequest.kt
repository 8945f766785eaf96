// Stand-in for the outside sign-in SDK's SocialAccountRequest: the body of a request to link an
// outside account.
package ru.evtatia.sdk.auth.api.account.socialAccount.method

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

abstract class SocialAccountRequest(val oauthService: OauthServiceProvider) {
    abstract val applicationId: String
    abstract val clientId: String
}
