/*
 * Screen that runs the OpenSbol flow through a RuntimeViewModel: user actions and lifecycle events
 * become OpenSbol.Action values, and the view model answers with State values for the layout and
 * Effect values for navigation or finishing. The first onResume sends either Open or ShowDialog,
 * depending on the stored preference. Later resumes, after returning from the launched app, check
 * for a deeplink after a 300 ms delay. A deeplink that arrives through onNewIntent is forwarded as
 * DeeplinkReceived. The extras the screen reads are written by createIntent, so callers should
 * start it through that method.
 */
package ru.evtatia.sdk.auth.openSbol

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.openSbol.impl.OpenSbolViewModelFactoryImpl
import ru.evtatia.sdk.auth.openSbol.prefs.OpenSbolPrefs
import ru.evtatia.sdk.auth.openSbol.prefs.OpenSbolPrefsImpl
import ru.evtatia.sdk.auth.ui.AlertDialog
import ru.evtatia.sdk.auth.ui.EmptyStateLargeView
import ru.evtatia.sdk.auth.ui.TopBarDefault
import ru.evtatia.sdk.auth.utils.openSbol
import ru.evtatia.sdk.gui.dialog.YmAlertDialog
import ru.evtatia.sdk.gui.widget.StateFlipViewGroup
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

internal class OpenSbolActivity : AppCompatActivity() {

    private val viewModelFactory: Lazy<ViewModelProvider.Factory> = lazy {
        OpenSbolViewModelFactoryImpl()
    }

    /**
     * The view model is created on the first getViewModel call and kept in viewModelStore, so the
     * same instance survives configuration changes.
     */
    private val viewModelLazy = ViewModelLazy(
        RuntimeViewModel::class,
        { viewModelStore },
        { viewModelFactory.value },
        { defaultViewModelCreationExtras },
    )

    /**
     * These view lookups must not run before setContentView: Lazy would cache the null result for
     * the life of the activity.
     */
    private val stateFlipper: Lazy<StateFlipViewGroup?> = lazy {
        findViewById(R.id.stateFlipper)
    }
    private val waitingView: Lazy<EmptyStateLargeView?> = lazy {
        findViewById(R.id.waiting)
    }
    private val topBar: Lazy<TopBarDefault?> = lazy {
        findViewById(R.id.top_bar)
    }
    private val openSbolPrefs: Lazy<OpenSbolPrefs> = lazy {
        OpenSbolPrefsImpl.getOpenSbolPrefs(this)
    }
    /**
     * Null when the intent carries no "config" extra; onCreate then falls back to the default
     * theme.
     */
    private val config: Lazy<Config?> = lazy {
        intent.getParcelableExtra(EXTRA_CONFIG)
    }

    /**
     * Set after the first onResume dispatch, so later resumes only check for a deeplink instead of
     * restarting the flow. It is a plain field and is not written to the saved instance state.
     */
    private var isActionHandled = false

    private fun showState(state: OpenSbol.State) {
        when (state) {
            is OpenSbol.State.OpenSbolDialog -> {
                // Copying the current attributes, changing dimAmount and assigning them back makes
                // the window manager apply the new dim. Here 0.6 dims what lies behind the dialog,
                // and the other states reset it to 0.
                val lParams = WindowManager.LayoutParams()
                lParams.copyFrom(window.attributes)
                lParams.dimAmount = 0.6f
                window.attributes = lParams
                stateFlipper.value?.showEmpty()
                AlertDialog.create(
                    supportFragmentManager,
                    YmAlertDialog.DialogContent(
                        title = intent.getStringExtra(EXTRA_SBER_OAUTH_DIALOG_TEXT)
                            ?: getString(R.string.auth_loading_sber_dialog_title),
                        positiveText = getString(R.string.auth_loading_sber_dialog_ok),
                        negativeText = getString(R.string.auth_loading_sber_dialog_cancel),
                    )
                ).apply {
                    // The listener receives the activity, so dialog button presses can reach it.
                    attachListener(ShowOpenSberDialogListener(this@OpenSbolActivity))
                }.show(supportFragmentManager)
            }
            is OpenSbol.State.Empty -> {
                val lParams = WindowManager.LayoutParams()
                lParams.copyFrom(window.attributes)
                lParams.dimAmount = 0f
                window.attributes = lParams
                stateFlipper.value?.showEmpty()
            }
            is OpenSbol.State.Waiting -> {
                val lParams = WindowManager.LayoutParams()
                lParams.copyFrom(window.attributes)
                lParams.dimAmount = 0f
                window.attributes = lParams
                stateFlipper.value?.showContent()
            }
        }
    }

    private fun showEffect(effect: OpenSbol.Effect) {
        when (effect) {
            is OpenSbol.Effect.FinishWithData -> setResult(Activity.RESULT_OK, Intent().apply {
                data = effect.data
            }).also { finish() }
            is OpenSbol.Effect.Open -> {
                val sberUrl = intent.getStringExtra(EXTRA_SBER_RETURN_URL)
                val sberOauthCodeParameters = intent.getParcelableExtra<SberOauthCodeParameters>(
                    EXTRA_SBER_OAUTH_CODE_PARAMETERS
                )
                // Both extras come from createIntent. If either is absent, the flow is cancelled
                // instead of opening.
                if (sberUrl != null && sberOauthCodeParameters != null) {
                    openSbol(this, sberOauthCodeParameters, sberUrl)
                } else {
                    getViewModel().handleAction(OpenSbol.Action.Cancel)
                }
            }
            OpenSbol.Effect.Finish -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView, or the inflated views
        // would not use it.
        setTheme(config.value?.themeScheme?.themeRes ?: R.style.Theme_Yoo)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_sbol)
        // Observation is tied to this lifecycle, so state and effect callbacks arrive only while
        // the activity is active.
        getViewModel().observe(
            lifecycleOwner = this,
            onState = ::showState,
            onEffect = {
                showEffect(it)
            },
            onFail = {}
        )
        val topBarView: TopBarDefault? = topBar.value
        // When the layout has no top bar, a null toolbar is passed, and the apply block below runs
        // only if an action bar exists.
        setSupportActionBar(topBarView?.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
        // The waiting view's action button asks the view model to open again.
        waitingView.value?.setActionListener {
            getViewModel().handleAction(OpenSbol.Action.Open)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isActionHandled) {
            // The check is posted 300 ms after resume. checkDeeplink reads getIntent(), which is
            // the starting intent, because onNewIntent does not call setIntent.
            Handler(Looper.getMainLooper()).postDelayed({
                checkDeeplink()
            }, 300)
        } else {
            // If the stored preference says to skip the dialog, the flow opens directly. Otherwise
            // the confirmation dialog is requested first.
            val action = if (openSbolPrefs.value.shouldSkipDialog) {
                OpenSbol.Action.Open
            } else {
                OpenSbol.Action.ShowDialog
            }
            getViewModel().handleAction(action)
            isActionHandled = true
        }
    }

    private fun checkDeeplink() {
        // Only a missing data URI triggers WaitForDeeplink. When data is present, nothing is sent
        // from here.
        if (intent?.data == null) {
            getViewModel().handleAction(OpenSbol.Action.WaitForDeeplink)
        }
    }

    private fun getViewModel(): RuntimeViewModel<OpenSbol.State, OpenSbol.Action, OpenSbol.Effect> {
        // The cast is unchecked: the type arguments are not verified at runtime, and the factory
        // is what decides the actual view model type.
        return viewModelLazy.value as RuntimeViewModel<OpenSbol.State, OpenSbol.Action, OpenSbol.Effect>
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An incoming intent with a data URI is passed on as the deeplink. An intent without one
        // moves the flow into waiting.
        val deeplink = intent?.data
        if (deeplink != null) {
            getViewModel().handleAction(OpenSbol.Action.DeeplinkReceived(deeplink))
        } else {
            getViewModel().handleAction(OpenSbol.Action.WaitForDeeplink)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow cancels through the view model rather than finishing the activity
        // directly.
        if (item.itemId == android.R.id.home) {
            getViewModel().handleAction(OpenSbol.Action.Cancel)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_SBER_RETURN_URL = "ru.evtatia.sdk.auth.openSbol.sberReturnUrl"

        private const val EXTRA_SBER_OAUTH_CODE_PARAMETERS =
            "ru.evtatia.sdk.auth.openSbol.sberOauthCodeParameters"

        private const val EXTRA_SBER_OAUTH_DIALOG_TEXT =
            "ru.evtatia.sdk.auth.openSbol.sberOauthDialogText"

        private const val EXTRA_CONFIG =
            "config"

        /**
         * The only place the extras read by this screen are written. config and parameters are
         * Parcelable, and sberDialogText may be null, in which case the default dialog title is
         * used.
         */
        fun createIntent(
            context: Context,
            config: Config,
            parameters: SberOauthCodeParameters,
            sberReturnUrl: String,
            sberDialogText: String?
        ): Intent {
            return Intent(context, OpenSbolActivity::class.java).apply {
                putExtra(EXTRA_SBER_RETURN_URL, sberReturnUrl)
                putExtra(EXTRA_SBER_OAUTH_CODE_PARAMETERS, parameters)
                putExtra(EXTRA_SBER_OAUTH_DIALOG_TEXT, sberDialogText)
                putExtra(EXTRA_CONFIG, config)
            }
        }
    }
}
