/*
 * Shows one of three update states, chosen by a parcelable UpdateBottomSheetContent that the
 * companion's show functions put into the fragment arguments: a prompt to download a new build, a
 * notice that the device's Android is too old, or a prompt to install a downloaded build.
 * onViewCreated first subscribes to the view model's effects and then fills the title, subtitle
 * and button for the chosen state. Button clicks send DownloadApk or InstallApk actions to a
 * RuntimeViewModel fetched under a fixed key. The effects it emits come back through showEffect
 * and end in progress, a toast with dismissal, or an install attempt, and the injected Reporter
 * logs analytics along the way.
 */
package ru.quasano.kassa.appUpdate.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.appUpdate.appDownload.showDialogManageUnknownSourcesIfNeeded
import ru.quasano.kassa.appUpdate.impl.AppUpdateContract
import ru.quasano.kassa.appUpdate.impl.UpdateBottomSheetContent
import ru.quasano.kassa.appUpdate.impl.UpdateReferer
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.ProfileEvent
import ru.quasano.kassa.core.metrica.events.ProfileParam
import ru.quasano.kassa.databinding.FragmentAppUpdateBinding
import ru.quasano.kassa.mainScreen.metrica.MainScreenEvent
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

@AndroidEntryPoint
internal class AppUpdateBottomSheet : Hilt_AppUpdateBottomSheet() {

    /**
     * Nullable backing field so the view tree can be released in onDestroyView; the getter below
     * turns a null into an IllegalArgumentException instead of a null dereference.
     */
    private var _binding: FragmentAppUpdateBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Bound to the main looper, so the delayed dismiss in showEffect runs on the UI thread; a
     * single handler lets onDestroyView cancel all pending work at once.
     */
    private val dismissHandler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read lazily on first access in onViewCreated; newInstance stores the content under this key,
     * so a sheet created without it fails fast here.
     */
    private val appUpdateContent: UpdateBottomSheetContent by lazy {
        arguments?.getParcelable<UpdateBottomSheetContent>(UPDATE_BOTTOM_SHEET_CONTENT_KEY) ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started; RESULT_OK from the settings screen retries the install
     * through the view model, and any other result only reports the cancellation.
     */
    private val unknownSourcesLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.handleAction(AppUpdateContract.Action.InstallApk)
                reporter.report(MainScreenEvent.agreedUnknownSourcesEvent)
            } else {
                reporter.report(MainScreenEvent.cancelUnknownSourcesEvent)
            }
        }

    /**
     * The provider returns a raw RuntimeViewModel, hence the unchecked cast to the contract's
     * generics; lazy so the injected factory is set before first use, and the fixed key reuses the
     * same instance from this fragment's viewModelStore.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: RuntimeViewModel<AppUpdateContract.State, AppUpdateContract.Action, AppUpdateContract.Effect> by lazy {
        YooKassaViewModelProvider(viewModelStore, viewModelFactory).get(
            key = UPDATE_VIEWMODEL_KEY,
            modelClass = RuntimeViewModel::class.java,
        ) as RuntimeViewModel<AppUpdateContract.State, AppUpdateContract.Action, AppUpdateContract.Effect>
    }

    override val abstractBinding: ViewBinding get() = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created before super.onCreateView is called, so abstractBinding already
        // returns a live binding from that point on.
        _binding = FragmentAppUpdateBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message on this handler, not only the
        // one posted for StartLoading.
        dismissHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        // Cleared last so the destroyed view hierarchy is not retained; any later read of binding
        // throws until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the effect callback does work; the two empty lambdas mean nothing else from the
        // view model changes this sheet.
        viewModel.observe(
            this,
            {},
            ::showEffect,
            {},
        )
        // The explicit casts are needed because appUpdateContent is a delegated lazy property,
        // which Kotlin cannot smart-cast inside the when branches.
        when (appUpdateContent) {
            is UpdateBottomSheetContent.UpdateAppContent -> {
                handleNeedToUpdate(requireContext(), parentFragmentManager, appUpdateContent as UpdateBottomSheetContent.UpdateAppContent)
            }
            is UpdateBottomSheetContent.AppUpdateIsReadyContent -> {
                handleAppUpdateIsReady(appUpdateContent as UpdateBottomSheetContent.AppUpdateIsReadyContent)
            }
           is UpdateBottomSheetContent.OldVersionAndroidContent -> {
               handleOldVersionAndroid(appUpdateContent as UpdateBottomSheetContent.OldVersionAndroidContent)
           }
        }
    }

    /**
     * Receives effects from the observer set up in onViewCreated; every branch either closes the
     * sheet or hands off to the install step.
     */
    internal fun showEffect(effect: AppUpdateContract.Effect) {
        when (effect) {
            is AppUpdateContract.Effect.CheckApkFailed -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.ym_app_update_install_error),
                    Toast.LENGTH_LONG
                ).show()
                dismiss()
            }
            is AppUpdateContract.Effect.StartLoading -> {
                binding.button.showProgress(true)

                // The 1000 ms delay keeps the progress indicator visible briefly before
                // dismissing; the posted callback reads binding, so it is removed in onDestroyView
                // before the binding is cleared.
                dismissHandler.postDelayed({
                    binding.button.showProgress(false)
                    dismiss()
                }, 1000)
            }
            is AppUpdateContract.Effect.InstallApk -> {
                // Reported before tryToInstallApk runs, so the event records that the InstallApk
                // effect arrived, not how the install ended.
                reporter.report(MainScreenEvent.successInstallationEvent)
                tryToInstallApk(uri = effect.uri, context = requireContext())
            }
        }
    }

    private fun handleNeedToUpdate(
        context: Context,
        parentFragmentManager: FragmentManager,
        updateAppContent: UpdateBottomSheetContent.UpdateAppContent
    ) {
        // Texts come straight from the content built in showNeedToUpdate; the banner event below
        // is sent each time the view is created.
        binding.title.setText(updateAppContent.title)
        binding.subTitle.setText(updateAppContent.releaseNoteSubTitle)
        binding.button.setText(updateAppContent.buttonText)
        binding.button.setOnClickListener {
            handleNeedToUpdateClick(updateAppContent, context, parentFragmentManager)
            reporter.report(MainScreenEvent.clickDownloadEvent)
        }
        reporter.report(MainScreenEvent.appUpdateBannerEvent)
    }

    private fun handleNeedToUpdateClick(
        updateAppContent: UpdateBottomSheetContent.UpdateAppContent,
        context: Context,
        parentFragmentManager: FragmentManager
    ) {
        // Compares the device SDK_INT with the content's minimum; for example, a minimum of 26 on
        // an API 24 device fails, so this sheet closes and an OldVersionAndroidContent sheet with
        // MAIN_SCREEN as referer is shown instead.
        if (isUpdateCanBeInstalled(updateAppContent.minSupportedSdkVersion)) {
            viewModel.handleAction(AppUpdateContract.Action.DownloadApk)
        } else {
            // Dismissed before the replacement is shown; both sheets use the same tag on the
            // parent fragment manager captured in onViewCreated.
            dismiss()
            showOldVersionOfAndroid(context, parentFragmentManager, updateAppContent.minSupportedVersion, UpdateReferer.MAIN_SCREEN)
        }
    }

    private fun handleOldVersionAndroid(
        oldVersionAndroidContent: UpdateBottomSheetContent.OldVersionAndroidContent
    ) {
        binding.title.setText(oldVersionAndroidContent.title)
        binding.subTitle.setText(oldVersionAndroidContent.subTitle)
        // This state offers no action, so the button is hidden; the referer only selects which
        // analytics event is sent.
        binding.button.hide()
        if (oldVersionAndroidContent.updateReferer == UpdateReferer.MAIN_SCREEN) {
            reporter.report(MainScreenEvent.oldVersionBannerEvent)
        } else {
            reporter.report(ProfileEvent(ProfileParam.minVersionSdkNeededParam))
        }
    }

    private fun handleAppUpdateIsReady(
        appUpdateIsReadyContent: UpdateBottomSheetContent.AppUpdateIsReadyContent
    ) {
        binding.title.setText(appUpdateIsReadyContent.title)
        binding.subTitle.setText(appUpdateIsReadyContent.subTitle)
        binding.button.setText(appUpdateIsReadyContent.buttonText)
        binding.button.setOnClickListener {
            handleAppUpdateClick()
        }
    }

    private fun handleAppUpdateClick() {
        // The helper gets two callbacks: one asks the view model to install, the other opens
        // settings through unknownSourcesLauncher, whose result is handled by that launcher's
        // callback.
        showDialogManageUnknownSourcesIfNeeded(
            requireContext(),
            parentFragmentManager,
            openInstallApkWindow = {
                viewModel.handleAction(AppUpdateContract.Action.InstallApk)
            },
            openUnknownApkSourcesSettings = {
                unknownSourcesLauncher.launch(getIntentSettingsManageUnknownSources(requireContext()))
            }
        )
        // The click event is reported right after the helper call returns, not after either
        // callback has run.
        reporter.report(MainScreenEvent.clickUpdateEvent)
    }

    private fun isUpdateCanBeInstalled(minSupportedSdkVersion: Int): Boolean {
        // Equality counts as supported, so a minimum equal to the device API level allows the
        // download.
        return Build.VERSION.SDK_INT >= minSupportedSdkVersion
    }

    companion object {
        /**
         * Key for the view model in this fragment's viewModelStore; a shared key is what lets the
         * lazy lookup return the same instance after recreation.
         */
        private const val UPDATE_VIEWMODEL_KEY = "UPDATE_BOTTOM_SHEET_SCREEN"
        private const val UPDATE_BOTTOM_SHEET_CONTENT_KEY = "UPDATE_BOTTOM_SHEET_CONTENT_KEY"

        /**
         * Each public entry point resolves string resources with the caller's context, builds the
         * content, and shows the sheet through newInstance under the same tag.
         */
        fun showNeedToUpdate(context: Context, childFragmentManager: FragmentManager, releaseNote: String, minSupportedSdkVersion: Int, minimumAndroidVersion: String) {
            newInstance(
                UpdateBottomSheetContent.UpdateAppContent(
                    title = context.getString(R.string.ym_app_update_need_to_update_title),
                    releaseNoteSubTitle = releaseNote,
                    buttonText = context.getString(R.string.ym_app_update_need_to_update_button_text),
                    minSupportedSdkVersion = minSupportedSdkVersion,
                    minSupportedVersion = minimumAndroidVersion,
                )
            ).show(childFragmentManager, "APP_UPDATE_BOTTOM_SHEET_TAG")
        }

        fun showOldVersionOfAndroid(context: Context, childFragmentManager: FragmentManager, minimumAndroidVersion: String, updateReferer: UpdateReferer) {
            newInstance(
                UpdateBottomSheetContent.OldVersionAndroidContent(
                    title = context.getString(R.string.ym_app_update_old_android_version_title),
                    subTitle = String.format(context.getString(R.string.ym_app_update_old_android_version_subtitle), minimumAndroidVersion),
                    updateReferer = updateReferer
                )
            ).show(childFragmentManager, "APP_UPDATE_BOTTOM_SHEET_TAG")
        }

        fun showAppUpdateIsReady(context: Context, childFragmentManager: FragmentManager) {
            newInstance(
                UpdateBottomSheetContent.AppUpdateIsReadyContent(
                    title = context.getString(R.string.ym_app_update_is_ready_title),
                    subTitle = context.getString(R.string.ym_app_update_is_ready_subtitle),
                    buttonText = context.getString(R.string.ym_app_update_is_ready_button_text),
                )
            ).show(childFragmentManager, "APP_UPDATE_BOTTOM_SHEET_TAG")
        }

        /**
         * Content travels in the arguments bundle rather than a constructor parameter, so it is
         * still present when the FragmentManager recreates the fragment.
         */
        private fun newInstance(updateBottomSheetContent: UpdateBottomSheetContent): AppUpdateBottomSheet {
            return AppUpdateBottomSheet().apply {
                arguments = bundleOf(UPDATE_BOTTOM_SHEET_CONTENT_KEY to updateBottomSheetContent)
            }
        }
    }
}
