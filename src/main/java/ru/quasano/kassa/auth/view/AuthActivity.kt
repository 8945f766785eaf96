/*
 * Drives the sign-in screen: its buttons pass a process type to the injected presenter, and
 * AuthContract.View methods launch the auth SDK or the access-code screen and switch the container
 * between content, progress and error views. Both launches come back through onActivityResult,
 * using request code 1 for the SDK and REQUEST_CODE_ACCESS_CODE for the access code. A successful
 * SDK result goes to proceedData, a successful access-code result ends in finishSetup, and any
 * other result logs out. SDK analytics events become AuthEvent reports through the shared
 * reporter.
 */
package ru.quasano.kassa.auth.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.view.isGone

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.quasano.kassa.R
import ru.quasano.kassa.accessCode.createAccessCode.view.CreateAccessCodeActivity
import ru.quasano.kassa.auth.AuthContract
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.auth.toUserInfo
import ru.quasano.kassa.core.auth.view.NotRequiringAccessCodeScreen
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.AuthEvent
import ru.quasano.kassa.core.metrica.events.AuthorizationAction
import ru.quasano.kassa.core.metrica.events.AuthorizationParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.core.model.MultiActionsErrorContent
import ru.quasano.kassa.core.view.SnackbarUtils
import ru.quasano.kassa.databinding.ActivityAuthBinding
import ru.quasano.kassa.developerOptions.DeveloperOptionsActivity
import ru.quasano.kassa.rootScreen.view.RootActivity
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.Config.ProcessType
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.analytics.EnrollmentSuccess
import ru.evtatia.sdk.auth.analytics.LoginSuccess
import ru.evtatia.sdk.auth.analytics.LogoutSuccess
import ru.evtatia.sdk.auth.analytics.MigrationSuccess
import ru.evtatia.sdk.auth.analytics.ProfileChangeEmailSuccess
import ru.evtatia.sdk.auth.analytics.ProfileSetEmailSuccess
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.gui.utils.extensions.show

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity(), AuthContract.View, NotRequiringAccessCodeScreen {

    companion object {
        /**
         * Clears the current task and starts a new one, so the auth screen becomes the only
         * activity and back cannot return to screens opened before sign-in.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, AuthActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * Carries a message that onCreate shows as an error snackbar on first creation.
         */
        fun createIntent(context: Context, failureMessage: CharSequence): Intent {
            return createIntent(context)
                .putExtra(KEY_AUTH_FAILURE_MESSAGE, failureMessage)
        }

        /**
         * When the flag is true, onCreate starts the LOGIN process at once instead of waiting for
         * a tap.
         */
        fun createIntent(context: Context, requireAuthCenter: Boolean): Intent {
            return createIntent(context)
                .putExtra(KEY_REQUIRE_AUTH_CENTER, requireAuthCenter)
        }
    }

    @Inject
    override lateinit var presenter: AuthContract.Presenter

    @Inject
    lateinit var checkoutHostRepository: CheckoutHostRepository

    @Inject
    lateinit var reporter: Reporter

    private lateinit var binding: ActivityAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the layout is inflated so the views pick up the onboarding theme.
        setTheme(R.style.OnboardingTheme)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            login.setOnClickListener {
                presenter.login(ProcessType.LOGIN)
            }
            loginSber.setOnClickListener {
                presenter.login(ProcessType.LOGIN_SBER)
            }

            with(authToolbar) {
                // The settings button starts hidden, so its listener only matters if something
                // later makes it visible.
                settings.isGone = true
                settings.setOnClickListener {
                    openDeveloperOptionsActivity()
                }
                // Demo mode switches the presenter to mocks and opens the root screen without
                // finishing this activity, then reports the demo action.
                demo.setOnClickListener {
                    presenter.useMocks(true)
                    startActivity(RootActivity.createIntent(this@AuthActivity))
                    reporter.report(
                        AuthEvent(
                            AuthorizationParam.Action(
                                AuthorizationAction.DemoModeOn()
                            )
                        ),
                        true
                    )
                }
            }
        }

        // Runs only on a fresh start, so after recreation the screen event is not reported again,
        // the failure snackbar is not repeated and an auth-center login is not relaunched.
        if (savedInstanceState == null) {
            reporter.report(
                AuthEvent(
                    AuthorizationParam.ScreenAuthorize(
                        SourceType.App()
                    )
                )
            )
            intent.getCharSequenceExtra(KEY_AUTH_FAILURE_MESSAGE)?.let { showSnackbarError(it) }
            if (intent.getBooleanExtra(KEY_REQUIRE_AUTH_CENTER, false)) {
                presenter.login(ProcessType.LOGIN)
            }
        }

        // Runs on every onCreate, so a recreated activity hands the SDK a new logger bound to its
        // own reporter.
        EvtaTiaAuth.initAnalyticsLogger(object : AnalyticsLogger {
            override fun onNewEvent(event: AnalyticsEvent) {
                reporter.report(
                    AuthEvent(
                        authorizationParam = when (event) {
                            // Login, enrollment and migration each map to their own success
                            // result, while the email and logout events share the unknown result.
                            LoginSuccess -> AuthorizationParam.SuccessAuthorization(
                                AuthorizationAction.UserSuccessAuthorization.ResultSuccessAuthorizationLogin()
                            )
                            EnrollmentSuccess -> AuthorizationParam.SuccessAuthorization(
                                AuthorizationAction.UserSuccessAuthorization.ResultSuccessAuthorizationRegistration()
                            )
                            MigrationSuccess -> AuthorizationParam.SuccessAuthorization(
                                AuthorizationAction.UserSuccessAuthorization.ResultSuccessAuthorizationMigration()
                            )

                            ProfileChangeEmailSuccess,
                            ProfileSetEmailSuccess,
                            LogoutSuccess -> AuthorizationParam.SuccessAuthorization(
                                AuthorizationAction.UserSuccessAuthorization.ResultSuccessAuthorizationUnknown()
                            )
                            else -> {
                                // The null reaches the elvis return below, which leaves onNewEvent
                                // before any AuthEvent is built.
                                null
                            }
                        } ?: return // other SDK events are not reported
                    )
                )
            }
        })
    }

    private fun openDeveloperOptionsActivity() {
        startActivity(DeveloperOptionsActivity.createIntent(this))
    }

    override fun createAccessCode() {
        // Reports the entry action before the access-code screen opens, and its result comes back
        // with request code REQUEST_CODE_ACCESS_CODE.
        reporter.report(AuthEvent(AuthorizationParam.Action(AuthorizationAction.Entry())))
        startActivityForResult(
            Intent(this, CreateAccessCodeActivity::class.java),
            REQUEST_CODE_ACCESS_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The literal 1 matches the request code used in startAuth. For example, requestCode 1
        // with RESULT_OK passes the token, user info and OAuth result to the presenter, and 11
        // with RESULT_OK finishes setup. Either code with RESULT_CANCELED, or any other code,
        // falls through to logout.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A missing accessToken or oauthResult extra is passed as null, and the userAccount
            // value, possibly null, goes through toUserInfo first.
            presenter.proceedData(
                data?.getStringExtra("accessToken"),
                data?.getParcelableExtra<UserAccount>("userAccount").toUserInfo(),
                data?.getParcelableExtra("oauthResult")
            )
        } else if (requestCode == REQUEST_CODE_ACCESS_CODE && resultCode == Activity.RESULT_OK) {
            finishSetup()
        } else {
            presenter.logout()
        }
    }

    override fun startAuth(config: Config) {
        // The SDK builds the intent from the given config, and request code 1 sends its result to
        // the first branch of onActivityResult.
        val intent = EvtaTiaAuth.auth(this, config)
        startActivityForResult(intent, 1)
    }

    override fun showNoUserFoundError(errorContent: MultiActionsErrorContent, uri: Uri) {
        with(binding) {
            container.showChild(errorActionsStateViewContainer.root)
            with(errorActionsStateViewContainer) {
                multiActionsErrorTitle.setText(errorContent.message)
                multiActionsErrorSubtitle.setText(errorContent.description)
                multiActionsErrorIcon.setImageDrawable(errorContent.icon)
                // The action text goes on its own button below the description; the button opens
                // the uri.
                with(multiActionsErrorButton) {
                    show()
                    setText(errorContent.actionText)
                    setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
                // The secondary button returns to the main content and restarts the LOGIN process.
                with(multiActionsSecondaryErrorButton) {
                    show()
                    setText(errorContent.secondaryActionText)
                    setOnClickListener {
                        container.showChild(content)
                        presenter.login(ProcessType.LOGIN)
                    }
                }
            }
        }
    }

    /**
     * Back from the error view returns to the main content instead of leaving the screen, and from
     * any other child it behaves normally.
     */
    override fun onBackPressed() {
        with(binding.container) {
            if (displayedChild == indexOfChild(binding.errorActionsStateViewContainer.root)) {
                showChild(binding.content)
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Switches to the main content first, so the snackbar does not appear over the progress or
     * error view.
     */
    override fun showSnackbarError(text: CharSequence) {
        with(binding) {
            container.showChild(content)
            SnackbarUtils.error(container, text).show()
        }
    }

    override fun showProgress() {
        binding.container.showChild(binding.progressViewContainer.root)
    }

    /**
     * Sends user metrics, opens the root screen and finishes, so this activity is not left behind
     * the root screen.
     */
    private fun finishSetup() {
        presenter.sendUserMetrics()
        startActivity(RootActivity.createIntent(this))
        finish()
    }
}
