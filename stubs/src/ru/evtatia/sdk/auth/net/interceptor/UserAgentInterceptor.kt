// Stand-in for the outside sign-in SDK's UserAgentInterceptor: adds its user-agent headers to
// every request.
package ru.evtatia.sdk.auth.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import ru.evtatia.sdk.auth.net.UserAgent
import ru.evtatia.sdk.auth.net.XApplicationUserAgent

class UserAgentInterceptor(
    private val userAgent: UserAgent,
    private val xUserAgent: XApplicationUserAgent? = null
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header("User-Agent", userAgent.value)
        xUserAgent?.let { request.header("X-Application-User-Agent", it.value) }
        return chain.proceed(request.build())
    }
}
