/*
 * Builds the app's OkHttp clients as separate singletons, kept apart by the @Widget,
 * @AuthorizedHttpClient and chat @Named qualifiers. Every client except the chat one starts from
 * newHttpClient with the shared UserAgent, is copied through newBuilder, and gets the
 * security-provider update step. The widget and authorized clients also add an authorization
 * header. The chat client instead derives from ChatUtils.imageHttpClient and stamps each request
 * with a client token header.
 */
package ru.quasano.kassa.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import ru.quasano.kassa.chat.storage.PrefsThreadsChatStorage
import ru.quasano.kassa.chat.utils.ChatPrefs
import ru.quasano.kassa.core.api.AuthorizationInterceptor
import ru.quasano.kassa.core.api.base.newHttpClient
import ru.quasano.kassa.core.api.base.UserAgent
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.di.AuthorizedHttpClient
import ru.quasano.kassa.core.utils.EmptyTokenException
import ru.quasano.kassa.core.utils.chat.ChatUtils
import ru.quasano.kassa.core.utils.getDeviceType
import ru.quasano.kassa.core.utils.getOsVersion
import ru.quasano.kassa.utils.addBearerAuthorization
import ru.quasano.kassa.utils.buildWithLogger
import ru.quasano.kassa.utils.getAppVersionCode
import ru.quasano.kassa.utils.updateSecurityProviderIfNeeded
import ru.quasano.kassa.widget.di.Widget
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository

@Module
class HttpClientsModule {

    /**
     * Built once from the app version, OS version and device type, and shared by every client here
     * except the chat one.
     */
    @Provides
    @Singleton
    internal fun userAgent(@ApplicationContext context: Context): UserAgent = UserAgent(
        appVersionCode = getAppVersionCode(),
        osVersion = getOsVersion(),
        deviceType = getDeviceType(context.applicationContext)
    )

    @Provides
    @Singleton
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        userAgent: UserAgent
    ): OkHttpClient {
        return context.newHttpClient(userAgent)
            .newBuilder()
            .updateSecurityProviderIfNeeded(context)
            .build()
    }

    @Provides
    @Singleton
    @Widget
    fun provideAuthorizedWidgetOkHttpClient(
        @ApplicationContext context: Context,
        userAgent: UserAgent,
        widgetAuxTokenRepository: WidgetAuxTokenRepository
    ): OkHttpClient {
        // Unlike the default client, this one takes its token from the widget's own token
        // repository rather than from AuthHandler.
        return context.newHttpClient(userAgent)
            .newBuilder()
            .updateSecurityProviderIfNeeded(context)
            .addInterceptor(
                AuthorizationInterceptor {
                    // Evaluated per request. When getToken() returns null or its accessToken is
                    // null, the interceptor throws EmptyTokenException instead of sending the
                    // request without a header.
                    widgetAuxTokenRepository.getToken()?.accessToken?.let {
                        "Bearer $it"
                    } ?: throw EmptyTokenException()
                }
            )
            .build()
    }

    @Provides
    @Singleton
    @AuthorizedHttpClient
    fun provideAuthorizedOkHttpClient(
        @ApplicationContext context: Context,
        authHandler: AuthHandler,
        userAgent: UserAgent
    ): OkHttpClient {
        // Token handling is delegated to addBearerAuthorization with authHandler rather than an
        // inline AuthorizationInterceptor.
        return context.newHttpClient(userAgent)
            .newBuilder()
            .addBearerAuthorization(authHandler)
            .updateSecurityProviderIfNeeded(context)
            .build()
    }

    /**
     * Does not go through newHttpClient or updateSecurityProviderIfNeeded in this module, and
     * buildWithLogger finishes it instead of build.
     */
    @Provides
    @Singleton
    @Named("ru.quasano.kassa.CHAT_API_HTTP_CLIENT")
    fun provideChatHttpClient(
        chatPrefs: ChatPrefs,
        chatStorage: PrefsThreadsChatStorage
    ): OkHttpClient = ChatUtils.imageHttpClient.newBuilder()
        .addInterceptor(
            Interceptor {
                // The header is chatDeviceAddress, a colon, then clientId, with both read on every
                // request. A null clientId leaves the value ending in the colon.
                return@Interceptor it.proceed(
                    it.request()
                        .newBuilder()
                        .addHeader(
                            "X-Client-Token",
                            "${chatPrefs.chatDeviceAddress}:${chatStorage.clientId.orEmpty()}"
                        )
                        .build()
                )
            }
        ).buildWithLogger()
}
