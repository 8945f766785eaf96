/*
 * Takes a scanned QR code string from the launching intent, asks a view model to recognize it, and
 * renders the view model's states as a loading screen or one of three error screens. One-shot
 * effects from the view model drive navigation: launching the external auth screen for a process
 * id and config, finishing on success, or opening the still-image camera and finishing. The auth
 * screen's result is mapped back into view model actions, so control passes between activity, view
 * model and auth screen until success, retry or exit. The activity must be started through
 * createIntent, because the QR extra is required.
 */
package ru.quasano.kassa.auth.qr.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract
import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract.Action
import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract.Effect
import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract.State
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.databinding.ActivityAuthQrCodePreparingBinding
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

/**
 * Activity to handle scanned qr codes.
 */
@AndroidEntryPoint
class AuthQrCodePreparingActivity : Hilt_AuthQrCodePreparingActivity() {

    private lateinit var binding: ActivityAuthQrCodePreparingBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fetched lazily under a fixed key from this activity's view model store, so the same instance
     * survives configuration changes; the unchecked cast relies on the injected factory building a
     * view model with this contract's State, Action and Effect types.
     */
    private val viewModel: RuntimeViewModel<State, Action, Effect> by lazy {
        YooKassaViewModelProvider(
            viewModelStore,
            viewModelFactory
        )["AuthQrCodePreparingScreen", RuntimeViewModel::class.java]
            as RuntimeViewModel<State, Action, Effect>
    }

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the result API requires; results are routed to handleQrAuthResult.
     */
    private val startQrAuth = registerForActivityResult(
        StartActivityForResult(),
        ::handleQrAuthResult
    )

    /**
     * Read from the intent on every access; requireNotNull throws IllegalArgumentException if the
     * activity was started without the extra.
     */
    private val qrCodeParam: String
        get() = requireNotNull(intent.getStringExtra(QR_CODE_EXTRA_KEY))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthQrCodePreparingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // States are rendered by showState and one-shot effects are handled by showEffect for as
        // long as this activity is observing.
        viewModel.observe(this, ::showState, ::showEffect) {}
        // Runs on every onCreate, so a recreated activity sends the recognition action again to
        // the retained view model.
        viewModel.handleAction(AuthQrCodePreparingContract.Action.RecognizeQrCode(qrCodeParam))
    }

    @VisibleForTesting
    fun showState(state: State) {
        // Initial is matched by type, while the two waiting states are matched by equality; any
        // state not listed leaves the current screen unchanged.
        when {
            state is State.Initial ||
                state == State.QrCodeRecognizing ||
                state == State.WaitingForQrAuthResult -> {
                showLoadingScreen()
            }
            state is State.QrCodeAuthFailed -> {
                showQrCodeAuthFailed()
            }
            state is State.QrCodeRecognizeFailed -> {
                showFailScreen(state.failure)
            }
        }
    }

    @VisibleForTesting
    fun showEffect(effect: Effect) {
        when (effect) {
            is Effect.StartQrAuth -> {
                startQrAuth(effect.processId, effect.config)
            }
            is Effect.QrAuthSuccess -> {
                finish()
            }
            is Effect.ShowQrCodeScanner -> {
                // The camera is started before finish, so it replaces this screen instead of
                // returning to it.
                startQrCodeScanner()
                finish()
            }
        }
    }

    private fun showLoadingScreen() {
        binding.rootContainer.showChild(binding.progressViewContainer.root)
    }

    /**
     * Connection failures retry recognition of the same QR code, while every other failure asks
     * the view model for a new scan.
     */
    private fun showFailScreen(failure: Throwable) {
        binding.rootContainer.showChild(binding.errorStateViewContainer.root)
        if (failure is Failure.InternetConnectionFailure) {
            showConnectionFailure()
        } else {
            showTechnicalFailure()
        }
    }

    private fun showConnectionFailure() {
        binding.errorStateViewContainer.run {
            // The error views are shared by all three error screens, so the title is explicitly
            // cleared to avoid showing a title left from an earlier error.
            errorTitle.text = ""
            errorSubtitle.text =
                getString(R.string.ym_kassa_auth_qr_preparing_connection_failure_description)
            errorIcon.setImageResource(R.drawable.ic_empty_state_error)
            errorButton.run {
                text = context.getString(R.string.ym_kassa_auth_qr_preparing_connection_failure_action)
                setOnClickListener {
                    viewModel.handleAction(Action.RecognizeQrCode(qrCodeParam))
                }
            }
        }
    }

    private fun showTechnicalFailure() {
        binding.errorStateViewContainer.run {
            errorTitle.text = getString(R.string.ym_kassa_auth_qr_preparing_common_failure_title)
            errorSubtitle.text =
                getString(R.string.ym_kassa_auth_qr_preparing_common_failure_description)
            errorIcon.setImageResource(R.drawable.ic_empty_state_error)
            errorButton.run {
                text = context.getString(R.string.ym_kassa_auth_qr_preparing_common_failure_action)
                setOnClickListener {
                    viewModel.handleAction(Action.RetryCodeScan)
                }
            }
        }
    }

    private fun showQrCodeAuthFailed() {
        // Unlike the recognition failures, the outdated-auth screen always offers only a rescan.
        binding.rootContainer.showChild(binding.errorStateViewContainer.root)
        binding.errorStateViewContainer.run {
            errorTitle.text =
                getString(R.string.ym_kassa_auth_qr_preparing_auth_outdated_failure_title)
            errorSubtitle.text =
                getString(R.string.ym_kassa_auth_qr_preparing_auth_outdated_failure_description)
            errorIcon.setImageResource(R.drawable.ic_empty_state_error)
            errorButton.run {
                text =
                    context.getString(R.string.ym_kassa_auth_qr_preparing_auth_outdated_failure_action)
                setOnClickListener {
                    viewModel.handleAction(Action.RetryCodeScan)
                }
            }
        }
    }

    private fun startQrAuth(processId: String, config: Config) {
        // The auth library builds the intent from the config and process id carried by the
        // StartQrAuth effect.
        val intent = EvtaTiaAuth.qrAuth(this, config, processId)
        startQrAuth.launch(intent)
    }

    private fun startQrCodeScanner() {
        startActivity(Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA))
    }

    private fun handleQrAuthResult(result: ActivityResult) {
        // RESULT_OK reports success, 200 requests a rescan, and any other code, including
        // RESULT_CANCELED, simply closes this activity.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                viewModel.handleAction(Action.QrAuthSuccess)
            }
            // result code returned by the auth screen on failure
            200 -> {
                viewModel.handleAction(Action.RetryCodeScan)
            }
            else -> {
                finish()
            }
        }
    }

    companion object {

        /**
         * Namespaced with the full class name so the extra cannot collide with other extras in the
         * same intent.
         */
        private const val QR_CODE_EXTRA_KEY =
            "ru.quasano.kassa.auth.qr.presentation.AuthQrCodePreparingActivity.QR_CODE_EXTRA"

        fun createIntent(context: Context, qrCode: String) =
            Intent(context, AuthQrCodePreparingActivity::class.java).apply {
                putExtra(QR_CODE_EXTRA_KEY, qrCode)
            }
    }
}
