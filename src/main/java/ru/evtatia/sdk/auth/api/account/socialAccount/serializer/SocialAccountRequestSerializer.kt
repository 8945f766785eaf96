/*
 * Gson serializer for the abstract SocialAccountRequest type. It chooses the concrete request
 * class from the oauthService field and passes the object back to Gson's context, which writes the
 * fields.
 */
package ru.evtatia.sdk.auth.api.account.socialAccount.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.evtatia.sdk.auth.api.account.socialAccount.method.SocialAccountAppleRequest
import ru.evtatia.sdk.auth.api.account.socialAccount.method.SocialAccountRequest
import ru.evtatia.sdk.auth.api.account.socialAccount.method.SocialAccountSberRequest
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

internal class SocialAccountRequestSerializer : JsonSerializer<SocialAccountRequest> {
    override fun serialize(
        src: SocialAccountRequest,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = when (src.oauthService) {
        // The cast throws ClassCastException if an object's oauthService does not match its actual
        // class, for example an APPLE provider on a non-Apple request.
        OauthServiceProvider.APPLE -> context.serialize(src as SocialAccountAppleRequest)
        OauthServiceProvider.SBER -> context.serialize(src as SocialAccountSberRequest)
    }
}
