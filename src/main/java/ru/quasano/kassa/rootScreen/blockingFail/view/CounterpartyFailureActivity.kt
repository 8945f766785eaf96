/*
 * Shows a blocking error screen when the current shop or counterparty cannot be used, and offers
 * ways out: sign a contract, call, apply, pick another counterparty or log out. Callers start it
 * through newIntent with a Failure, and onCreate sends that Failure to the view model as Init. The
 * view model answers with State values, which showState renders by reconfiguring one shared set of
 * views, and with one-shot Effect values, which showEffect turns into navigation. Button clicks
 * send Actions back to the view model. Returning from counterparty selection triggers CheckShop,
 * and leaving the screen closes the whole task stack.
 */
package ru.quasano.kassa.rootScreen.blockingFail.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import javax.inject.Inject

import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.counterparties.view.CounterpartySelectScreenActivity
import ru.quasano.kassa.databinding.ActivityCounterpartyFailureBinding
import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Action
import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Effect
import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.State
import ru.quasano.kassa.widget.ProceedsWidgetAction
import ru.quasano.kassa.widget.updateProceedsWidgetsExternally
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

@AndroidEntryPoint
class CounterpartyFailureActivity : Hilt_CounterpartyFailureActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var defaultFailureFormatter: DefaultFailureFormatter

    @Suppress("UNCHECKED_CAST")
    private val viewModel: RuntimeViewModel<State, Action, Effect> by lazy {
        // The model is stored under the "CounterpartyFailure" key in this activity's
        // viewModelStore, so it survives configuration changes. The cast is unchecked because the
        // class literal has no type arguments. viewModelFactory is injected during super.onCreate,
        // so this lazy value must not be read before then.
        YooKassaViewModelProvider(viewModelStore, viewModelFactory).get("CounterpartyFailure", RuntimeViewModel::class.java) as RuntimeViewModel<State, Action, Effect>
    }

    private lateinit var binding: ActivityCounterpartyFailureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCounterpartyFailureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The close button starts out visible and finishes every activity of this affinity in the
        // task. showEnrollmentRequired hides it again.
        binding.screenBlockingClose.let {
            it.show()
            it.setOnClickListener { finishAffinity() }
        }
        // The logout button is visible by default. Only showOtherFailure hides it.
        binding.screenBlockingLogoutButton.let {
            it.show()
            it.text = it.context.getString(R.string.ym_counterparty_fafilure_sign_out_action)
            it.setOnClickListener { showLogoutDialog() }
        }

        // Observation is bound to this activity's lifecycle. States go to showState, effects go to
        // showEffect, and the trailing callback stays empty.
        viewModel.observe(lifecycleOwner = this, onState = ::showState, onEffect = ::showEffect) {
            // intentional no-op
        }

        // The activity must be started with newIntent. Without this extra the cast throws. Init is
        // sent again on every onCreate, including recreation after rotation.
        val failure: Failure = intent.getSerializableExtra(FAILURE_EXTRA) as Failure
        viewModel.handleAction(Action.Init(failure))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super finishes only this activity. finishAffinity also closes the activities below it
        // with the same affinity, so Back leaves the app's stack instead of returning to earlier
        // screens.
        super.onBackPressed()
        finishAffinity()
    }

    override fun onNavigateUp(): Boolean {
        // Up closes the same stack as Back and reports false.
        finishAffinity()
        return false
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the counterparty selection result is handled. resultCode and data are ignored, so
        // even a cancelled selection makes the view model re-check the shop.
        if (requestCode == SELECT_COUNTERPARTY_REQUEST_CODE) viewModel.handleAction(Action.CheckShop)
    }

    /**
     * Each renderer sets only some of the views, and anything it leaves alone keeps what the
     * previous state set. UndefinedLifecycleStatus passes a freshly built Unknown technical
     * failure, so its texts come from the formatter's generic unknown-failure content, not from
     * the state.
     */
    fun showState(state: State) = when (state) {
        is State.MerchantBoardingHasNotFinished -> showMerchantBoardingHasNotFinished(state.hasOtherShops)
        is State.AnyShopIsNotAvailable -> showAnyShopIsNotAvailable(state.hasOtherShops)
        is State.AlreadyExistingMerchantBoardingHasNotFinished -> showAlreadyExistingMerchantBoardingHasNotFinished(
            state.hasOtherShops
        )
        is State.MerchantWasBanned -> showMerchantWasBanned(state.hasOtherShops)
        is State.EnrollmentRequired -> showEnrollmentRequired()
        is State.UndefinedLifecycleStatus -> showUndefinedLifecycleStatus(
            Failure.TechnicalFailure.Unknown(),
            state.hasOtherShops
        )
        is State.WaitingConnection -> showWaitingConnectionStatus(
            state.hasOtherShops,
            state.companyTitle
        )
        is State.OtherFailure -> showOtherFailure(state.failure)
        // Initial draws nothing, leaving the layout defaults plus the buttons prepared in
        // onCreate.
        State.Initial -> Unit
    }

    /**
     * ShowCounterpartiesSelect uses request code 33, which onActivityResult matches. Finish closes
     * either just this screen or the whole affinity, as the effect says.
     */
    @Suppress("DEPRECATION")
    fun showEffect(effect: Effect) = when (effect) {
        is Effect.OpenWebView -> openWebView(effect.url.toUri())
        is Effect.OpenDialer -> openDialer(effect.phoneNumber.toUri())
        is Effect.UpdateWidgets -> updateWidgets()
        is Effect.Finish -> if (effect.withAffinity) finishAffinity() else finish()
        is Effect.ShowCounterpartiesSelect -> startActivityForResult(
            CounterpartySelectScreenActivity.createIntent(this),
            SELECT_COUNTERPARTY_REQUEST_CODE
        )
    }

    /**
     * Sign-contract case: the flat button sends RequireContract, and the primary button appears
     * only when other shops exist.
     */
    private fun showMerchantBoardingHasNotFinished(hasOtherShops: Boolean) {
        binding.screenBlockingClose.show()
        binding.screenBlockingErrorIcon.setImageResource(R.drawable.ic_empty_state_forbidden)
        binding.screenBlockingErrorTitle.text = getString(R.string.error_sign_contract_title)
        binding.screenBlockingErrorSubtitle.text = getString(R.string.error_sign_contract_description)
        binding.screenBlockingFlatButton.text = getString(R.string.error_sign_contract_to_contract)
        binding.screenBlockingPrimary.text = getString(R.string.auth_user_error_secondary_button_update)
        showSelectCounterpartyButton(hasOtherShops)
        binding.screenBlockingFlatButton.let {
            it.show()
            it.setOnClickListener { viewModel.handleAction(Action.RequireContract) }
        }
    }

    /**
     * No-shops case: the flat button is hidden, and the close button keeps whatever visibility it
     * already had.
     */
    private fun showAnyShopIsNotAvailable(hasOtherShops: Boolean) {
        binding.screenBlockingErrorIcon.setImageResource(R.drawable.ic_empty_state_forbidden)
        binding.screenBlockingErrorTitle.text = getString(R.string.error_message_no_shops_for_user)
        binding.screenBlockingErrorSubtitle.text = getString(R.string.error_description)
        binding.screenBlockingFlatButton.hide()
        showSelectCounterpartyButton(hasOtherShops)
    }

    /**
     * companyTitle is the format argument of the waiting-connection message.
     */
    private fun showWaitingConnectionStatus(hasOtherShops: Boolean, companyTitle: String) {
        binding.screenBlockingErrorIcon.setImageResource(R.drawable.ic_empty_state_forbidden)
        binding.screenBlockingErrorTitle.text = getString(R.string.error_waiting_connection_title)
        binding.screenBlockingErrorSubtitle.text =
            getString(R.string.error_waiting_connection_message, companyTitle)
        binding.screenBlockingFlatButton.let {
            it.show()
            it.text = getString(R.string.error_waiting_connection_button)
            it.setOnClickListener { viewModel.handleAction(Action.RequireContract) }
        }
        showSelectCounterpartyButton(hasOtherShops)
    }

    /**
     * The formatter maps a Failure to ScreenErrorContent, which supplies the icon, title and
     * subtitle.
     */
    private fun showUndefinedLifecycleStatus(failure: Failure, hasOtherShops: Boolean) {
        val failureUi: ScreenErrorContent = defaultFailureFormatter(failure)
        binding.screenBlockingErrorIcon.setImageDrawable(failureUi.icon)
        binding.screenBlockingErrorTitle.text = failureUi.message
        binding.screenBlockingErrorSubtitle.text = failureUi.description
        binding.screenBlockingFlatButton.hide()
        showSelectCounterpartyButton(hasOtherShops)
    }

    private fun showAlreadyExistingMerchantBoardingHasNotFinished(hasOtherShops: Boolean) {
        binding.screenBlockingClose.show()
        binding.screenBlockingErrorIcon.setImageResource(R.drawable.ic_operator)
        binding.screenBlockingErrorTitle.text =
            getString(R.string.error_merchant_already_exists_title)
        binding.screenBlockingErrorSubtitle.text =
            getString(R.string.error_merchant_already_exists_description)
        binding.screenBlockingFlatButton.text =
            getString(R.string.error_merchant_already_exists_call)
        binding.screenBlockingPrimary.text = getString(R.string.auth_user_error_secondary_button_update)
        showSelectCounterpartyButton(hasOtherShops)
        // The call button is shown only on devices with telephony. Its click listener is attached
        // either way but cannot fire while the button is hidden.
        if (canMakeCall()) binding.screenBlockingFlatButton.show() else binding.screenBlockingFlatButton.hide()
        binding.screenBlockingFlatButton.setOnClickListener { viewModel.handleAction(Action.RequireCall) }
    }

    /**
     * Banned case: it reuses the call label and the same telephony check as the already-exists
     * case, with an error icon.
     */
    private fun showMerchantWasBanned(hasOtherShops: Boolean) {
        binding.screenBlockingClose.show()
        binding.screenBlockingErrorIcon.setImageResource(R.drawable.ic_empty_state_error)
        binding.screenBlockingErrorTitle.text = getString(R.string.error_account_banned_title)
        binding.screenBlockingErrorSubtitle.text =
            getString(R.string.error_account_banned_description)
        binding.screenBlockingFlatButton.text =
            getString(R.string.error_merchant_already_exists_call)
        showSelectCounterpartyButton(hasOtherShops)
        if (canMakeCall()) binding.screenBlockingFlatButton.show() else binding.screenBlockingFlatButton.hide()
        binding.screenBlockingFlatButton.setOnClickListener { viewModel.handleAction(Action.RequireCall) }
    }

    /**
     * Enrollment case: the close button is hidden, so the only exits are applying, logging out,
     * Back or Up. The primary button gets a logout click here, but its text and visibility are
     * left as they were.
     */
    private fun showEnrollmentRequired() {
        binding.screenBlockingClose.hide()
        binding.screenBlockingErrorTitle.text = getString(R.string.auth_user_not_in_lk_title)
        binding.screenBlockingErrorSubtitle.text = getString(R.string.auth_user_not_in_lk_description)
        binding.screenBlockingFlatButton.let {
            it.show()
            it.text = getString(R.string.auth_submit_application)
            it.setOnClickListener { viewModel.handleAction(Action.RequireSignUp) }
        }
        binding.screenBlockingPrimary.setOnClickListener { showLogoutDialog() }
    }

    /**
     * Generic failure: the flat and logout buttons are hidden, and the primary button is left
     * untouched.
     */
    private fun showOtherFailure(failure: Failure) {
        binding.screenBlockingClose.show()
        val failureUi = defaultFailureFormatter(failure)
        binding.screenBlockingErrorIcon.setImageDrawable(failureUi.icon)
        binding.screenBlockingErrorTitle.text = failureUi.message
        binding.screenBlockingErrorSubtitle.text = failureUi.description
        binding.screenBlockingFlatButton.hide()
        binding.screenBlockingLogoutButton.hide()
    }

    /**
     * FEATURE_TELEPHONY is false on devices without a phone radio, for example many tablets. Call
     * buttons are hidden there.
     */
    private fun canMakeCall() =
        packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    /**
     * ACTION_VIEW opens the URL in whatever app handles it. startActivity throws
     * ActivityNotFoundException if no app can.
     */
    private fun openWebView(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(uri)
        startActivity(intent)
    }

    /**
     * ACTION_DIAL only prefills the dialer and does not place the call, so no call permission is
     * needed.
     */
    private fun openDialer(uri: Uri) {
        val intent = Intent(Intent.ACTION_DIAL).setData(uri)
        startActivity(intent)
    }

    /**
     * Only the positive button sends a new Logout action. The negative button and cancelling close
     * the dialog and do nothing else.
     */
    private fun showLogoutDialog() {
        val builder = AlertDialog.Builder(this, R.style.DestructiveAlertDialogTheme)
            .setCancelable(true)
            .setMessage(R.string.auth_user_logout_description)
            .setPositiveButton(R.string.logout_confirmation_confirm) { _, _ ->
                viewModel.handleAction(
                    Action.Logout()
                )
            }
            .setNegativeButton(R.string.logout_confirmation_cancel) { _, _ -> }
        builder.show()
    }

    /**
     * Visibility follows hasOtherShops, but the text and listener are always rebound. This
     * replaces any primary-button text or click a renderer set before calling it.
     */
    private fun showSelectCounterpartyButton(hasOtherShops: Boolean) {
        if (hasOtherShops) binding.screenBlockingPrimary.show() else binding.screenBlockingPrimary.hide()
        binding.screenBlockingPrimary.let {
            it.text = getString(R.string.no_shops_in_counterparty_error_button)
            it.setOnClickListener { viewModel.handleAction(Action.SelectCounterparty) }
        }
    }

    /**
     * Asks the proceeds widgets to refresh with ACTION_UPDATE_WIDGET.
     */
    private fun updateWidgets() {
        updateProceedsWidgetsExternally(this, ProceedsWidgetAction.ACTION_UPDATE_WIDGET)
    }

    companion object {
        /**
         * Must equal the value checked in onActivityResult.
         */
        private const val SELECT_COUNTERPARTY_REQUEST_CODE = 33
        /**
         * The fully qualified key keeps this extra apart from other extras in the same intent.
         */
        private const val FAILURE_EXTRA = "ru.quasano.kassa.rootScreen.blockingFail.FAILURE_EXTRA"

        /**
         * The cast selects the Serializable overload of putExtra. It throws at runtime if the
         * Failure subtype is not Serializable.
         */
        fun newIntent(context: Context, failure: Failure): Intent =
            Intent(context, CounterpartyFailureActivity::class.java).apply {
                putExtra(FAILURE_EXTRA, failure as Serializable)
            }
    }
}

private const val COUNTERPARTY_SELECT_REQUEST_CODE = 33
