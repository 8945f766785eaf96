// Stand-in for the outside sign-in SDK's sign-in screen. No real sign-in: the user types a login,
// and the screen hands back a token built from it ("accessToken"), the account ("userAccount")
// and, for a Sber ID sign-in, an OauthResult ("oauthResult").
package ru.evtatia.sdk.auth.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.analytics.LoginSuccess
import ru.evtatia.sdk.auth.api.account.model.AccountField
import ru.evtatia.sdk.auth.api.account.model.UserAccount

class SignInActivity : AppCompatActivity() {

    private val config: Config? by lazy { intent.getParcelableExtra(EXTRA_CONFIG) }

    private lateinit var loginInput: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        config?.themeScheme?.themeRes?.takeIf { it != 0 }?.let(::setTheme)
        super.onCreate(savedInstanceState)
        val space = resources.getDimensionPixelSize(R.dimen.ym_spaceM)
        loginInput = EditText(this).apply {
            id = R.id.sign_in_login
            hint = getString(R.string.auth_stub_login_hint)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            setSingleLine()
        }
        val title = TextView(this).apply {
            text = getString(
                if (config?.processType == Config.ProcessType.LOGIN_SBER) R.string.auth_stub_title_sber
                else R.string.auth_stub_title
            )
            textSize = 20f
        }
        val submit = Button(this).apply {
            id = R.id.sign_in_submit
            text = getString(R.string.auth_stub_submit)
            setOnClickListener { submit() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(space, space, space, space)
            addView(title)
            addView(loginInput)
            addView(submit)
        })
    }

    private fun submit() {
        val login = loginInput.text.toString().trim()
        if (login.isEmpty()) {
            loginInput.error = getString(R.string.auth_stub_login_empty)
            return
        }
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
