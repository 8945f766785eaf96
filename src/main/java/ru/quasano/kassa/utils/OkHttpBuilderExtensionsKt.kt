/*
 * Adds interceptors to an OkHttp builder. One builds a bearer authorization value from the token
 * decrypted by the auth handler. The other refreshes the security provider before each request
 * goes on. Interceptors run in the order they are added, so the order of these calls on the
 * builder decides which runs first.
 */
@file:JvmName("OkHttpBuilderExtensionsKt")

package ru.quasano.kassa.utils

import android.content.Context

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import ru.quasano.kassa.core.api.AuthorizationInterceptor
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.utils.EmptyTokenException
import ru.quasano.kassa.updateSecurityProvider

fun OkHttpClient.Builder.addBearerAuthorization(authHandler: AuthHandler): OkHttpClient.Builder =
    addInterceptor(AuthorizationInterceptor {
        when (val token = authHandler.getDecryptedToken()) {
            is Response.Result -> {
                // A token of "abc" gives "Bearer abc". An empty token or a failed lookup throws
                // EmptyTokenException instead of building a value.
                if (token.value.isNotEmpty()) "Bearer ${token.value}" else throw EmptyTokenException()
            }
            is Response.Fail -> throw EmptyTokenException()
        }
    })

fun OkHttpClient.Builder.updateSecurityProviderIfNeeded(appContext: Context): OkHttpClient.Builder =
    addInterceptor(Interceptor { chain ->
        appContext.updateSecurityProvider()
        chain.proceed(chain.request())
    })
