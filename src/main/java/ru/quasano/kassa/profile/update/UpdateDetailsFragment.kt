/*
 * Drives the app-update details screen: it renders states from a shared view model and turns
 * button taps into actions that load the update status, download the APK and install it. State
 * updates reach showState, which picks one handle method per state to fill the version labels,
 * release notes and action button, while one-off effects go to showEffect. While the fragment is
 * resumed, a broadcast receiver forwards download-complete events to the view model as actions.
 * Installing may first detour through the unknown-sources settings screen, whose result comes back
 * through unknownSourcesLauncher.
 */
package ru.quasano.kassa.profile.update

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.appUpdate.appDownload.showDialogManageUnknownSourcesIfNeeded
import ru.quasano.kassa.appUpdate.impl.AppUpdateContract.Action
import ru.quasano.kassa.appUpdate.impl.AppUpdateContract.Effect
import ru.quasano.kassa.appUpdate.impl.AppUpdateContract.State
import ru.quasano.kassa.appUpdate.impl.UpdateReferer
import ru.quasano.kassa.appUpdate.repository.AppUpdateManager
import ru.quasano.kassa.appUpdate.view.AppUpdateBottomSheet
import ru.quasano.kassa.appUpdate.view.getIntentSettingsManageUnknownSources
import ru.quasano.kassa.appUpdate.view.tryToInstallApk
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.ProfileEvent
import ru.quasano.kassa.core.metrica.events.ProfileParam
import ru.quasano.kassa.databinding.FragmentAppUpdateDetailsBinding
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

@AndroidEntryPoint
class UpdateDetailsFragment : Hilt_UpdateDetailsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Resolved lazily under a fixed key from this fragment's own viewModelStore, so the first
     * access must come after injection has set viewModelFactory. The cast to the typed view model
     * is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    internal val viewModel: RuntimeViewModel<State, Action, Effect> by lazy {
        YooKassaViewModelProvider(viewModelStore, viewModelFactory)
            .get("UPDATE_BOTTOM_SHEET_SCREEN", RuntimeViewModel::class.java)
                as RuntimeViewModel<State, Action, Effect>
    }

    private var _binding: FragmentAppUpdateDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. requireNotNull throws outside that
     * window, so state callbacks and click listeners touching views must run while the view
     * exists.
     */
    private val binding: FragmentAppUpdateDetailsBinding
        get() = requireNotNull(_binding)

    /**
     * Registering as a field initializer meets the rule that result launchers be registered before
     * the fragment is started. A RESULT_OK return from the settings screen retries the install;
     * any other result is only reported.
     */
    internal val unknownSourcesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.handleAction(Action.InstallApk)
            reporter.report(ProfileEvent(ProfileParam.agreedUnknownSourcesParam))
        } else {
            reporter.report(ProfileEvent(ProfileParam.cancelUnknownSourcesParam))
        }
    }

    private val downloadManagerReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // Broadcasts that arrive while the fragment is not resumed are ignored, in
                // addition to the receiver being unregistered in onPause.
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // Any exception from reading the extra or handling the action is swallowed
                    // here.
                    runCatching {
                        // If the intent carries no download id, -1 is forwarded as the reference
                        // id.
                        val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                        viewModel.handleAction(Action.DownloadApkFinished(referenceId))
                    }
                    // This sits outside runCatching, so the flag is cleared even if handling the
                    // action failed.
                    appUpdateManager.shouldShowUpdateBottomSheet = false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppUpdateDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topBar.toolbar.apply {
            // Back navigation finishes the whole host activity rather than popping this fragment.
            setNavigationOnClickListener { requireActivity().finish() }
            setNavigationIcon(R.drawable.ic_arrow_back)
            title = getString(R.string.ym_app_update_details_toolbar_title)
        }

        // Observation is bound to this fragment's lifecycle. Failures reported by the view model
        // produce no UI change.
        viewModel.observe(
            lifecycleOwner = this,
            onState = ::showState,
            onEffect = ::showEffect,
            onFail = {} // failures are ignored
        )

        // Runs on every view creation, so a recreated view triggers a fresh status load.
        viewModel.handleAction(Action.LoadUpdateStatus)
    }

    override fun onResume() {
        super.onResume()
        // The same lazy receiver instance is registered here and unregistered in onPause, so the
        // pair matches. Registration errors are swallowed.
        runCatching {
            ContextCompat.registerReceiver(
                requireContext(),
                downloadManagerReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED,
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Errors are swallowed, for example when the receiver was never successfully registered.
        runCatching {
            requireContext().unregisterReceiver(downloadManagerReceiver)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so views are not held after the view hierarchy is destroyed; binding
        // then throws until the next onCreateView.
        _binding = null
    }

    internal fun showState(state: State) {
        // Each state fully decides the screen contents. Initial leaves the views as they are, and
        // Loading only turns on the button progress.
        when (state) {
            is State.ReadyToDownload -> {
                handleReadyDownload(
                    currentVersion = state.currentVersion,
                    newVersion = state.newVersion,
                    releaseNote = state.releaseNote,
                    isSupportedMinSdkVersion = state.isSupportedMinSdkVersion,
                    minSdkVersion = state.lastMinSupportedVersion
                )
            }

            is State.ReadyToInstall -> {
                handleReadyToInstall(
                    currentVersion = state.currentVersion,
                    newVersion = state.newVersion,
                    releaseNote = state.releaseNote
                )
            }

            is State.Loading -> handleDownloading()
            is State.DownloadingApk -> {
                handleDownloadingApk(
                    currentVersion = state.currentVersion,
                    newVersion = state.newVersion,
                    releaseNote = state.releaseNote
                )
            }

            is State.VersionIsUpToDate -> handleIsUpToDate(state.currentVersion)
            is State.Initial -> Unit
        }
    }

    internal fun showEffect(effect: Effect) {
        when (effect) {
            is Effect.InstallApk -> {
                val context = requireContext()
                tryToInstallApk(uri = effect.uri, context = context)
                // The report is sent once tryToInstallApk returns, with a fixed version string as
                // its parameter.
                reporter.report(
                    ProfileEvent(
                        ProfileParam.getSuccessInstallationParam("2.15.2")
                    )
                )
            }

            is Effect.StartLoading -> handleDownloading()
            is Effect.CheckApkFailed -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.ym_app_update_install_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Each call replaces the button's click listener, so the listener always uses the support flag
     * and minimum version from the latest ReadyToDownload state.
     */
    private fun handleReadyDownload(
        currentVersion: String,
        newVersion: String,
        releaseNote: String,
        isSupportedMinSdkVersion: Boolean,
        minSdkVersion: String,
    ) {
        with(binding) {
            newVersionContainer.show()
            actionButton.apply {
                isEnabled = true
                showProgress(false)
            }
            textViewCurrentVersionNumber.text = currentVersion
            textViewNewVersionNumber.text = newVersion
            textViewReleaseNotes.text = releaseNote
            actionButton.apply {
                text = getString(R.string.ym_app_update_details_download_update_button_title)
                setOnClickListener {
                    reporter.report(ProfileEvent(ProfileParam.clickDownloadParam))
                    // On a device below the minimum supported version, a bottom sheet is shown
                    // instead of starting the download. For example, with isSupportedMinSdkVersion
                    // false and minSdkVersion "8", the tap opens the sheet with "8" and no
                    // DownloadApk action is sent.
                    if (!isSupportedMinSdkVersion) {
                        AppUpdateBottomSheet.showOldVersionOfAndroid(
                            requireContext(),
                            childFragmentManager,
                            minimumAndroidVersion = minSdkVersion,
                            updateReferer = UpdateReferer.UPDATE_DETAILS
                        )

                    } else {
                        viewModel.handleAction(Action.DownloadApk)
                    }
                }
            }
        }
    }

    private fun handleReadyToInstall(currentVersion: String, newVersion: String, releaseNote: String) {
        with(binding) {
            newVersionContainer.show()
            actionButton.apply {
                isEnabled = true
                showProgress(false)
            }
            textViewCurrentVersionNumber.text = currentVersion
            textViewNewVersionNumber.text = newVersion
            textViewReleaseNotes.text = releaseNote
            actionButton.apply {
                text = getString(R.string.ym_app_update_details_is_redy_to_install_button_title)
                setOnClickListener {
                    reporter.report(ProfileEvent(ProfileParam.clickUpdateParam))
                    // The helper chooses the path. It either calls openInstallApkWindow to install
                    // right away, or launches the settings screen through unknownSourcesLauncher,
                    // whose result is handled in its callback above.
                    showDialogManageUnknownSourcesIfNeeded(
                        context = requireContext(),
                        fragmentManager = parentFragmentManager,
                        openInstallApkWindow = { viewModel.handleAction(Action.InstallApk) },
                        openUnknownApkSourcesSettings = { unknownSourcesLauncher.launch(getIntentSettingsManageUnknownSources(requireContext())) }
                    )
                }
            }
        }
    }

    /**
     * The new-version block is hidden and the button is disabled, so no click listener left by an
     * earlier state can fire.
     */
    private fun handleIsUpToDate(currentVersion: String) {
        with(binding) {
            textViewCurrentVersionNumber.text = currentVersion
            newVersionContainer.hide()
            actionButton.apply {
                isEnabled = false
                text = getString(R.string.ym_app_update_details_is_up_to_date_button_title)
            }
            textViewReleaseNotes.text = getString(R.string.ym_app_update_details_is_up_to_date_title)
            actionButton.showProgress(false)
        }
    }

    /**
     * Only toggles the progress indicator; the button text, enabled state and listener stay as the
     * previous state left them.
     */
    private fun handleDownloading() {
        binding.actionButton.showProgress(true)
    }

    private fun handleDownloadingApk(currentVersion: String, newVersion: String, releaseNote: String) {
        // The button stays enabled while showing progress, and it keeps whatever click listener an
        // earlier state installed.
        binding.actionButton.showProgress(true)
        with(binding) {
            newVersionContainer.show()
            actionButton.apply {
                isEnabled = true
            }
            textViewCurrentVersionNumber.text = currentVersion
            textViewNewVersionNumber.text = newVersion
            textViewReleaseNotes.text = releaseNote
        }
    }
}
