/*
 * Shows a developer settings screen whose host picker, caching switch and demo switch mirror the
 * DebugSettings state of a runtime view model, and sends each user change back to it as an action.
 * onCreate checks the launch intent, inflates the layout, wires the token refresh button and
 * toolbar, then subscribes to states and effects. Each DebugSettings state rebuilds the host
 * spinner adapter and resets both switches with new listeners. A ReloadActivity effect opens the
 * root screen. A host change is sent only after the user confirms it in a dialog.
 */
package ru.quasano.kassa.developerOptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.base.hosts.CheckoutHost
import ru.quasano.kassa.core.api.base.hosts.getCheckoutHosts
import ru.quasano.kassa.core.auth.view.NotRequiringAccessCodeScreen
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivityDeveloperOptionsBinding
import ru.quasano.kassa.developerOptions.model.DeveloperOptionsViewModel
import ru.quasano.kassa.rootScreen.view.RootActivity
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

@AndroidEntryPoint
internal class DeveloperOptionsActivity : Hilt_DeveloperOptionsActivity(), NotRequiringAccessCodeScreen {

    private lateinit var binding: ActivityDeveloperOptionsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy delegate defers creation until first use, which comes after super.onCreate, where
     * the Hilt base class injects viewModelFactory.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel by lazy {
        // The fixed key returns the same instance from this activity's store across configuration
        // changes; the cast only restores the generic State, Action and Effect types.
        YooKassaViewModelProvider(viewModelStore, viewModelFactory)
            .get(
                "DEVELOPER_OPTIONS_SCREEN",
                RuntimeViewModel::class.java
            ) as RuntimeViewModel<DeveloperOptionsContract.State, DeveloperOptionsContract.Action, DeveloperOptionsContract.Effect>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This check runs before super.onCreate, so an intent without this extra fails before any
        // layout or view model work.
        if (!intent.hasExtra("started_from_createIntent")) {
            throw IllegalStateException(
                "${javaClass.simpleName} should be started with ${javaClass.simpleName}.createIntent()"
            )
        }
        super.onCreate(savedInstanceState)
        binding = ActivityDeveloperOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.refreshToken.setOnClickListener {
            viewModel.handleAction(DeveloperOptionsContract.Action.RefreshFcmToken)
        }
        inflateToolbar()
        // Subscribes with this activity as lifecycle owner; states go to showState, effects go to
        // showEffect, and the trailing lambda receives errors.
        observe(
            runtimeViewModel = viewModel,
            lifecycleOwner = this,
            onState = ::showState,
            onEffect = ::showEffect
        ) {
            // errors are not handled on this screen
        }
    }

    private fun showState(state: DeveloperOptionsContract.State) {
        // Any state other than DebugSettings leaves the screen as it is.
        when (state) {
            is DeveloperOptionsContract.State.DebugSettings -> {
                showDebugSettings(state.viewModel)
            }
            else -> Unit
        }
    }

    private fun showEffect(effect: DeveloperOptionsContract.Effect) {
        when (effect) {
            is DeveloperOptionsContract.Effect.ReloadActivity -> {
                // Starts the root screen through its own createIntent; this activity is not
                // finished here.
                startActivity(RootActivity.createIntent(this))
            }
        }
    }

    private fun inflateToolbar() {
        with(binding.developerOptionsAppBar.toolbar) {
            setSupportActionBar(this)
            // The navigation icon, shown as a close glyph below, behaves like the back button.
            setNavigationOnClickListener { onBackPressed() }
            this@DeveloperOptionsActivity.setTitle(R.string.developer_options_title)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_close_m)
            }
        }
    }

    /**
     * Runs again on every DebugSettings state, so each setup call replaces the listener set by the
     * previous state.
     */
    private fun showDebugSettings(model: DeveloperOptionsViewModel) {
        setupHostSelector(model.host)
        setupCachingToggle(model.useCaching)
        setupDemoToggle(model.isOnMock)
    }

    private fun setupDemoToggle(useDemoToggle: Boolean) {
        with(binding.demoToggle) {
            // The checked value from the state is applied before this call's listener is attached.
            isChecked = useDemoToggle
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.handleAction(DeveloperOptionsContract.Action.UseMocks(isChecked))
            }
        }
    }

    private fun setupHostSelector(host: CheckoutHost) {
        // The spinner shows hostName strings in the same order as hosts, so a spinner position
        // indexes hosts directly; for example, position 2 is the third host.
        val hosts = getCheckoutHosts()
        val hostsStr = hosts.map { it.hostName }
        val dataAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            hostsStr
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        with(binding.hostSelector) {
            adapter = dataAdapter
            // Passing false selects the current host without animation, and the listener is
            // attached only after this call.
            setSelection(hosts.indexOf(host), false)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Every selection opens a confirmation dialog naming the chosen host. Only the
                    // positive button sends ChangeHost; the negative button or a cancel sends
                    // nothing, although the spinner keeps showing the picked item.
                    AlertDialog.Builder(
                        this@DeveloperOptionsActivity,
                        R.style.PositiveAlertDialogTheme
                    ).apply {
                        this.setCancelable(true)
                        this.setMessage(context.getString(R.string.developer_options_change_host_message) + " " + hosts[position].hostName)

                        this.setPositiveButton(
                            context.getString(R.string.developer_options_change_host_positive)
                        ) { _, _ ->
                            viewModel.handleAction(DeveloperOptionsContract.Action.ChangeHost(hosts[id.toInt()]))
                        }

                        this.setNegativeButton(
                            context.getString(R.string.developer_options_change_host_negative)
                        ) { _, _ -> }

                        this.show()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    private fun setupCachingToggle(useCaching: Boolean) {
        with(binding.cachingToggle) {
            isChecked = useCaching
            // Each toggle immediately sends the new caching value; no confirmation is asked.
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.handleAction(DeveloperOptionsContract.Action.SaveCachingSettings(isChecked))
            }
        }
    }

    companion object {
        /**
         * Builds the launch intent through setStartedWithCreateIntent, the route that onCreate's
         * error message tells callers to use.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, DeveloperOptionsActivity::class.java).setStartedWithCreateIntent()
    }
}
