// Stand-ins for the outside sign-in SDK's configuration classes (ru.evtatia.sdk.auth): what the
// app hands to EvtaTiaAuth.auth/qrAuth, kept as it is given.
package ru.evtatia.sdk.auth

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class Config(
    val origin: Origin,
    val authCenterClientId: String,
    val yandexClientId: String? = null,
    val encryptionCode: String? = null,
    val processType: ProcessType = ProcessType.LOGIN,
    val themeScheme: ThemeScheme? = null,
    val authHost: String? = null,
    val isDebug: Boolean = false,
    val supportEmail: String? = null,
    val supportUrl: String? = null,
    val supportPhone: String? = null,
    val showDebugWarningText: Boolean = false,
    val migrationBannerText: String? = null,
    val migrationBannerButtonText: String? = null,
    val migrationBannerGradientLink: String? = null,
    val remoteConfig: RemoteConfig? = null,
    val oauthParams: OauthParams? = null,
    val qrAuthConfig: QrAuthConfig? = null
) : Parcelable {
    enum class Origin { CHECKOUT, WALLET }

    enum class ProcessType { LOGIN, LOGIN_SBER, QR_AUTH }
}

@Parcelize
data class ThemeScheme(@StyleRes val themeRes: Int) : Parcelable {
    companion object {
        fun byThemeRes(@StyleRes themeRes: Int): ThemeScheme = ThemeScheme(themeRes)
    }
}

@Parcelize
data class OauthParams(val redirectUri: String) : Parcelable

@Parcelize
data class QrAuthConfig(
    @DrawableRes val icon: Int,
    val title: String,
    val subtitle: String
) : Parcelable

@Parcelize
data class RemoteConfig(
    val enableUserWithEmailAuth: Boolean = false,
    val userAgreementTitle: String? = null,
    val userWithEmailAgreementTitle: String? = null,
    val needShowEmailCheckbox: Boolean = false,
    val emailCheckboxTitle: String? = null,
    val addEmailTitle: String? = null,
    val migrationScreenTitle: String? = null,
    val migrationScreenSubtitle: String? = null,
    val migrationScreenButtonSubtitle: String? = null,
    val hardMigrationScreenTitle: String? = null,
    val hardMigrationScreenSubtitle: String? = null,
    val hardMigrationScreenButtonSubtitle: String? = null,
    val authOauthNotFoundTitle: String? = null,
    val authOauthNotFoundSubtitle: String? = null,
    val authOauthNotFoundActionText: String? = null,
    val authOauthNotFoundSecondaryActionText: String? = null,
    val authLoadingSberDialogTitle: String? = null
) : Parcelable

/** What a sign-in through an outside account (Sber ID) hands back along with the token. */
@Parcelize
data class OauthResult(val redirectUri: String, val code: String) : Parcelable
