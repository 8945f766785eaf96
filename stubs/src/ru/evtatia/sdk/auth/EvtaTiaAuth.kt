// Stand-in for the outside sign-in SDK's entry point (ru.evtatia.sdk.auth.EvtaTiaAuth). No real
// sign-in: auth() opens a stand-in screen where the user types a login, and the token handed back
// is built from that login; the repositories answer from what the app hands them.
package ru.evtatia.sdk.auth

import android.content.Context
import android.content.Intent
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.auxAuthorization.AuxAuthorizationRepository
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxToken
import ru.evtatia.sdk.auth.api.core.CoreApiRepository
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.webAuthorization.WebAuthorizationRepository
import ru.evtatia.sdk.auth.ui.QrAuthActivity
import ru.evtatia.sdk.auth.ui.SignInActivity
import java.security.MessageDigest
import java.util.UUID

object EvtaTiaAuth {

    private var analyticsLogger: AnalyticsLogger? = null

    /** The screen that signs the user in; its result carries "accessToken", "userAccount" and, for Sber ID, "oauthResult". */
    fun auth(context: Context, config: Config): Intent = SignInActivity.createIntent(context, config)

    /** The screen that confirms the QR sign-in process [processId] on another device. */
    fun qrAuth(context: Context, config: Config, processId: String): Intent =
        QrAuthActivity.createIntent(context, config, processId)

    fun initAnalyticsLogger(logger: AnalyticsLogger) {
        analyticsLogger = logger
    }

    internal fun report(event: AnalyticsEvent) {
        analyticsLogger?.onNewEvent(event)
    }

    /** The token the stand-in hands out for [login]: the same login always gives the same token. */
    internal fun tokenFor(login: String): String = "signin-" + digest(login.trim().lowercase())

    internal fun digest(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray())
            .joinToString("") { "%02x".format(it) }.take(32)

    fun logout(context: Context, token: String) {
        report(ru.evtatia.sdk.auth.analytics.LogoutSuccess)
    }

    fun logoutAllDevices(context: Context, token: String): Result<Unit> =
        logoutAllDevices(context, token, null, false)

    fun logoutAllDevices(context: Context, token: String, host: String?, isDebug: Boolean): Result<Unit> =
        if (token.isEmpty()) Result.Fail(TechnicalFailure("no token")) else Result.Success(Unit)

    fun provideWebAuthorizationRepository(
        context: Context,
        checkoutHostUrl: String?,
        isTestScheme: Boolean
    ): WebAuthorizationRepository = object : WebAuthorizationRepository {
        override fun getLandingUrl(token: String, targetUrl: String): Result<String> =
            if (token.isEmpty() || targetUrl.isEmpty()) {
                Result.Fail(TechnicalFailure("no token or address"))
            } else {
                Result.Success(targetUrl)
            }
    }

    fun provideCoreApiRepository(context: Context, host: String?, isDebug: Boolean): CoreApiRepository {
        val appContext = context.applicationContext ?: context
        return object : CoreApiRepository {
            override fun getInstallationIdentifier(): Result<String> {
                val prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                val id = prefs.getString(KEY_INSTALLATION_ID, null)
                    ?: UUID.randomUUID().toString().also {
                        prefs.edit().putString(KEY_INSTALLATION_ID, it).apply()
                    }
                return Result.Success(id)
            }
        }
    }

    /** Aux tokens are built from the main token and the scopes, valid for one hour. */
    fun provideAuxAuthorizationRepository(context: Context, host: String?, isDebug: Boolean): AuxAuthorizationRepository =
        AuxAuthorizationRepository { token, scopes ->
            if (token.isEmpty()) {
                Result.Fail(TechnicalFailure("no token"))
            } else {
                val scope = scopes.joinToString(",") { it.value }
                Result.Success(
                    AuxToken(
                        accessToken = "aux-" + digest("$token|$scope"),
                        expireAt = OffsetDateTime.now().plusHours(1)
                    )
                )
            }
        }

    private const val PREFS = "ru.evtatia.sdk.auth"
    private const val KEY_INSTALLATION_ID = "installationId"
}
