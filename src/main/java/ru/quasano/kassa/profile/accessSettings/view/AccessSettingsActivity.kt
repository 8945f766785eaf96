/*
 * Hosts the access-settings screen, where the user can start an access-code change, toggle
 * biometric sign-in, toggle immediate locking, and log out of all devices. Clicks and switch
 * changes become AccessSettingsContract actions sent to the view model through handleAction. The
 * view model answers with states, which showState draws, and with effects, which showEffect turns
 * into navigation. onCreate must run its steps in order: check the launch intent, inflate the
 * binding, attach listeners, send analytics, then subscribe.
 */
package ru.quasano.kassa.profile.accessSettings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.accessCode.changeAccessCode.view.ChangeAccessCodeActivity
import ru.quasano.kassa.core.extensions.setVisible
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.NotificationTypeParam
import ru.quasano.kassa.core.metrica.events.NotificationsAction
import ru.quasano.kassa.core.metrica.events.PushNotificationEvent
import ru.quasano.kassa.core.metrica.events.SettingsEvent
import ru.quasano.kassa.core.metrica.events.SettingsParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivityAccessSettingsBinding
import ru.quasano.kassa.profile.accessSettings.AccessSettingsContract
import ru.quasano.kassa.profile.accessSettings.model.AccessSettingsModel
import ru.evtatia.sdk.gui.dialog.YmAlertDialog
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

@AndroidEntryPoint
class AccessSettingsActivity : Hilt_AccessSettingsActivity() {

    companion object {
        private const val EXTRA_STARTED_FROM_PUSH = "EXTRA_STARTED_FROM_PUSH"

        /**
         * isFromPush defaults to false, so normal callers pass only a context; only a push-driven
         * launch should set it.
         */
        fun createIntent(context: Context, isFromPush: Boolean = false): Intent {
            return Intent(context, AccessSettingsActivity::class.java)
                .putExtra(EXTRA_STARTED_FROM_PUSH, isFromPush)
                .setStartedWithCreateIntent()
        }
    }

    private lateinit var binding: ActivityAccessSettingsBinding

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the view model is built on first use, inside a listener or the observe call. That
     * is after super.onCreate, once Hilt has injected viewModelFactory; reading the lateinit
     * factory earlier would throw.
     */
    private val viewModel by lazy {
        // The fixed key picks one instance within this activity's viewModelStore. The cast to the
        // generic contract type is unchecked, so a mismatched factory would fail later, not here.
        YooKassaViewModelProvider(viewModelStore, viewModelFactory).get("ACCESS_SETTINGS_SCREEN",
        RuntimeViewModel::class.java) as
                RuntimeViewModel<AccessSettingsContract.State, AccessSettingsContract.Action, AccessSettingsContract.Effect>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen must be launched only through createIntent()
        if (!intent.hasExtra("started_from_createIntent")) {
            // error() throws IllegalStateException, which stops onCreate before any views exist.
            error("${this::class.java.simpleName} should be started with ${this::class.java.simpleName}.createIntent()")
        }

        // The binding must be inflated before the toolbar and listener setup below, because all of
        // it reads binding.
        binding = ActivityAccessSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The push-open event is reported only when the launch intent carried the flag set by
        // createIntent(isFromPush = true).
        if (intent.getBooleanExtra(EXTRA_STARTED_FROM_PUSH, false)){
            reporter.report(
               PushNotificationEvent(
                   NotificationsAction.OpenPushNotification(
                       NotificationTypeParam.AuthOtherDevice()
                   )
               )
            )
        }

        binding.appBar.toolbar.run {
                setSupportActionBar(this)
                setNavigationOnClickListener { onBackPressed() }
            }
        setTitle(R.string.activity_access_settings_title)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }

        binding.access.setOnClickListener {
            viewModel.handleAction(AccessSettingsContract.Action.StartAccessCodeChange)
        }
        binding.logoutAllDevices.setOnClickListener {
            showLogoutAllDevicesAlert()
        }
        binding.biometricAuth.setOnCheckedChangeListener { _, isChecked ->
            viewModel.handleAction(AccessSettingsContract.Action.ChangeBiometricSettings(this, isChecked))
        }
        binding.requireImmediateLocking.setOnCheckedChangeListener { _, isChecked ->
            viewModel.handleAction(AccessSettingsContract.Action.ChangeLockSettings(isChecked))
        }

        // A null bundle means first creation, so the screen-view event is sent once and not again
        // on recreation such as rotation.
        if (savedInstanceState == null) {
            reporter.report(
                SettingsEvent(
                    SettingsParam.ScreenMainSettingsAccess(SourceType.App())
                )
            )
        }

        // Subscribing last ensures every view that showState and showEffect touch already exists;
        // the empty lambda handles the remaining callback with no action.
        viewModel.observe(
            this,
            ::showState,
            ::showEffect,
            { }
        )
    }

    private fun showState(state: AccessSettingsContract.State) {
        (state as? AccessSettingsContract.State.Content)?.let {
            showContentState(it.accessSettingsModel)
        }
    }

    private fun showEffect(effect: AccessSettingsContract.Effect) {
        (effect as? AccessSettingsContract.Effect.ShowAccessCodeChangingScreen)?.let {
            showAccessCodeChangingScreen()
        }
    }

    private fun showContentState(model: AccessSettingsModel) {
        binding.biometricAuth.run {
            // When fingerprint is unavailable, the switch is hidden and its checked value is left
            // untouched; fingerprintEnabled is applied only when the switch is shown.
            if (model.fingerprintAvailable.not()) {
                setVisible(false)
            } else {
                setVisible(true)
                setChecked(model.fingerprintEnabled)
            }
        }
        binding.requireImmediateLocking.isChecked = model.requireImmediateLocking
    }

    private fun showAccessCodeChangingScreen() {
        startActivity(ChangeAccessCodeActivity.createIntent(this))
    }

    private fun showLogoutAllDevicesAlert() {
        val dialogContent = YmAlertDialog.DialogContent(
            getString(R.string.ym_logout_all_devices_dialog_title),
            getString(R.string.ym_logout_all_devices_dialog_message),
            getString(R.string.ym_logout_all_devices_dialog_button),
            getString(R.string.ym_logout_all_devices_dialog_cancel),
            true
        )
        // Only the positive button sends LogoutAllDevices. Cancelling or dismissing the dialog
        // sends nothing, so no logout happens without confirmation.
        val alert = YmAlertDialog.create(supportFragmentManager, dialogContent).apply {
            attachListener(object : YmAlertDialog.DialogListener{
                override fun onPositiveClick() {
                    viewModel.handleAction(AccessSettingsContract.Action.LogoutAllDevices)
                }
            })
        }
        alert.show(supportFragmentManager)
    }
}
