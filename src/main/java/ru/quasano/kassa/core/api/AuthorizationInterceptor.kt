/*
 * Gives each outgoing request an Authorization header whose value the given lambda computes anew
 * for every request, so a changed token is picked up without rebuilding the client.
 */
package ru.quasano.kassa.core.api

import java.io.IOException
import okhttp3.Interceptor

/**
 * Puts the Authorization header given by [headerValue] ("Bearer ...") on every request. When that
 * throws (no token, EmptyTokenException) the request is not sent and the call fails with an
 * IOException carrying the cause (OkHttp lets only IOExceptions fail a call without a crash).
 */
class AuthorizationInterceptor(private val headerValue: () -> String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val value = try {
            headerValue()
        } catch (e: IOException) {
            // Rethrown as is, so an IOException is never wrapped twice.
            throw e
        } catch (e: Exception) {
            throw IOException(e.message, e)
        }
        return chain.proceed(chain.request().newBuilder().header("Authorization", value).build())
    }
}
