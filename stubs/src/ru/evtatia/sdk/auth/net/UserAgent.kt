// Stand-ins for the outside sign-in SDK's user agents (ru.evtatia.sdk.auth.net): the header values
// its HTTP client sends.
package ru.evtatia.sdk.auth.net

import android.os.Build
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.Locale

/** The "User-Agent" of the sign-in client: the platform, its version and the device kind. */
class UserAgent(val isTablet: Boolean) {
    val value: String
        get() = "EvtaTiaAuth Android/${Build.VERSION.RELEASE} (${if (isTablet) "tablet" else "phone"})"
}

/** The "X-Application-User-Agent" the app hands over. */
class XApplicationUserAgent(val value: String)

/** Sends the device's language as "Accept-Language". */
internal fun OkHttpClient.Builder.withAcceptLanguage(): OkHttpClient.Builder = addInterceptor { chain ->
    chain.proceed(chain.request().newBuilder().header("Accept-Language", Locale.getDefault().toLanguageTag()).build())
}

/** The platform's own TLS set-up is used as it is. */
@Suppress("UNUSED_PARAMETER")
internal fun OkHttpClient.Builder.applySslSocketFactory(context: android.content.Context): OkHttpClient.Builder = this

/** Builds the client, logging request lines. */
internal fun OkHttpClient.Builder.buildWithDebugLogger(): OkHttpClient =
    addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }).build()
