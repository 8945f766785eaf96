/*
 * Builds the auth SDK Config from the current checkout host, the app's lock state and string
 * resources. getConfig creates a fresh Config on every call, so host changes and locking are seen
 * at call time. The decrypted client token becomes the encryption code only while the app is
 * unlocked. OAuth parameters are attached only for the LOGIN_SBER process type.
 */
package ru.quasano.kassa.di

import android.content.Context
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.api.base.hosts.getAuthCenterClientId
import ru.quasano.kassa.core.api.base.hosts.getYandexClientId
import ru.quasano.kassa.core.auth.AuthRepository
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthParams
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ThemeScheme

class ConfigProviderImpl(
    val context: Context,
    private val authRepository: AuthRepository,
    private val checkoutHostRepository: CheckoutHostRepository
) : ConfigProvider {

    /**
     * Nothing is cached; each call reads the host repository and auth state again.
     */
    override fun getConfig(type: Config.ProcessType): Config {
        return createConfig(type)
    }

    /**
     * Client ids come from extension functions on the host repository, so they follow the current
     * host.
     */
    private fun createConfig(type: Config.ProcessType): Config {
        val yandexClientId = checkoutHostRepository.getYandexClientId()
        val authCenterClientId = checkoutHostRepository.getAuthCenterClientId()
        // Null when the app is locked or when decryption yields no result.
        val descryptionToken = getDescryptionToken()

        // isDebug follows debugAuthHost: a host with a non-null debugAuthHost gives authHost set
        // and isDebug true, while a null one gives authHost null and isDebug false.
        return Config(
            origin = Config.Origin.CHECKOUT,
            authCenterClientId = authCenterClientId,
            yandexClientId = yandexClientId,
            encryptionCode = descryptionToken,
            processType = type,
            themeScheme = ThemeScheme.byThemeRes(R.style.AppTheme),
            authHost = checkoutHostRepository.host.debugAuthHost,
            isDebug = checkoutHostRepository.host.debugAuthHost != null,
            supportEmail = context.getString(R.string.ym_support_email),
            supportUrl = context.getString(R.string.ym_support_help_url),
            supportPhone = context.getString(R.string.ym_support_phone),
            showDebugWarningText = false,
            migrationBannerText = context.getString(R.string.migration_banner_text),
            migrationBannerButtonText = context.getString(R.string.migration_banner_button_text),
            migrationBannerGradientLink = "https://static.evtatia.ru/files-front/mobile/img/android_migration_banner_logo.png",
            remoteConfig = RemoteConfig(
                enableUserWithEmailAuth = true,
                userAgreementTitle = context.getString(R.string.user_agreement_title),
                userWithEmailAgreementTitle = context.getString(R.string.user_with_email_agreement_title),
                needShowEmailCheckbox = true,
                emailCheckboxTitle = context.getString(R.string.email_checkbox_title),
                addEmailTitle = context.getString(R.string.add_email_title),
                migrationScreenTitle = context.getString(R.string.migration_screen_title),
                migrationScreenSubtitle = context.getString(R.string.migration_screen_subtitle),
                migrationScreenButtonSubtitle = context.getString(R.string.migration_screen_button_subtitle),
                hardMigrationScreenTitle = context.getString(R.string.hard_migration_screen_title),
                hardMigrationScreenSubtitle = context.getString(R.string.migration_screen_subtitle),
                hardMigrationScreenButtonSubtitle = context.getString(R.string.hard_migration_screen_button_subtitle),
                authOauthNotFoundTitle = context.getString(R.string.auth_oauth_not_found_title),
                authOauthNotFoundSubtitle = context.getString(R.string.auth_oauth_not_found_subtitle),
                authOauthNotFoundActionText = context.getString(R.string.auth_oauth_not_found_action_text),
                authOauthNotFoundSecondaryActionText = context.getString(R.string.auth_oauth_not_found_secondary_action_text),
                authLoadingSberDialogTitle = context.getString(R.string.auth_loading_sber_dialog_title)
            ),
            oauthParams = createOauthParams(type),
            qrAuthConfig = QrAuthConfig(
                icon = R.drawable.ic_logo_iokassa,
                title = context.getString(R.string.ym_kassa_auth_qr_info_title),
                subtitle = context.getString(R.string.ym_kassa_auth_qr_success_subtitle)
            )
        )
    }

    /**
     * While unlocked it returns the decrypted client token, or null through getResultOrNull; while
     * locked it returns null without attempting decryption.
     */
    private fun getDescryptionToken(): String? {
        return if (!authRepository.isAppLocked) {
            authRepository.getDecryptedClientToken().getResultOrNull()
        } else null
    }

    /**
     * Only LOGIN_SBER gets OauthParams, using the app's package name as the redirect URI; every
     * other type gets null.
     */
    private fun createOauthParams(type: Config.ProcessType): OauthParams? {
        return if (type == Config.ProcessType.LOGIN_SBER) {
            val redirectUri = context.packageName
            OauthParams(redirectUri)
        } else {
            null
        }
    }
}
