// Stand-in for the outside sign-in SDK's sign-in screen. No real sign-in: the user types a login
// (SignInFragment), and the screen hands back a token built from it ("accessToken"), the account
// ("userAccount") and, for a Sber ID sign-in, an OauthResult ("oauthResult").
package ru.evtatia.sdk.auth.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.analytics.LoginSuccess
import ru.evtatia.sdk.auth.api.account.model.AccountField
import ru.evtatia.sdk.auth.api.account.model.UserAccount

class SignInActivity : AppCompatActivity() {

    private val config: Config? by lazy { intent.getParcelableExtra(EXTRA_CONFIG) }

    override fun onCreate(savedInstanceState: Bundle?) {
        config?.themeScheme?.themeRes?.takeIf { it != 0 }?.let(::setTheme)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SignInFragment.newInstance(config?.processType == Config.ProcessType.LOGIN_SBER))
                .commitNow()
        }
        supportFragmentManager.setFragmentResultListener(SignInFragment.RESULT_KEY, this) { _, result ->
            result.getString(SignInFragment.RESULT_LOGIN)?.let(::submit)
        }
    }

    private fun submit(login: String) {
        val data = Intent()
            .putExtra(EXTRA_ACCESS_TOKEN, EvtaTiaAuth.tokenFor(login))
            .putExtra(EXTRA_USER_ACCOUNT, accountFor(login))
        if (config?.processType == Config.ProcessType.LOGIN_SBER) {
            val redirectUri = config?.oauthParams?.redirectUri ?: packageName
            data.putExtra(EXTRA_OAUTH_RESULT, OauthResult(redirectUri, EvtaTiaAuth.digest("oauth|$login")))
        }
        EvtaTiaAuth.report(LoginSuccess)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        const val EXTRA_ACCESS_TOKEN = "accessToken"
        const val EXTRA_USER_ACCOUNT = "userAccount"
        const val EXTRA_OAUTH_RESULT = "oauthResult"
        private const val EXTRA_CONFIG = "config"

        fun createIntent(context: Context, config: Config): Intent =
            Intent(context, SignInActivity::class.java).putExtra(EXTRA_CONFIG, config)

        /** The account for [login]: an e-mail, a phone number (digits, maybe with +) or a plain name. */
        fun accountFor(login: String): UserAccount {
            val isEmail = '@' in login
            val isPhone = !isEmail && login.removePrefix("+").isNotEmpty() && login.removePrefix("+").all { it.isDigit() }
            return UserAccount(
                uid = EvtaTiaAuth.digest("uid|${login.lowercase()}"),
                displayName = AccountField(login.takeIf { !isEmail && !isPhone }),
                email = AccountField(login.takeIf { isEmail }),
                phone = AccountField(login.takeIf { isPhone })
            )
        }
    }
}
