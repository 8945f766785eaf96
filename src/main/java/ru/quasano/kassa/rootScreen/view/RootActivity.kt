/*
 * Hosts the bottom-navigation root screen: it switches between four screen fragments kept in one
 * container, renders the presenter's load result or an error state, and surfaces app-update
 * prompts. On a fresh start onCreate selects a navigation item, which calls
 * onNavigationItemSelected and then the kScreen observer, and that runs the fragment transaction;
 * presenter.load() then answers through showViewModel, where deep links, the time-zone notice and
 * update banners are handled. The kScreen observer and activeFragment share state: activeFragment
 * is the fragment currently shown, and it is restored by tag after recreation. A download-complete
 * receiver registered in onCreate and removed in onDestroy works with onResume through
 * appUpdateManager.shouldShowUpdateBottomSheet.
 */
package ru.quasano.kassa.rootScreen.view

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.delay
import ru.quasano.kassa.KScreen
import ru.quasano.kassa.OperationPage
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.view.AnalyticsFragment
import ru.quasano.kassa.appUpdate.repository.AppUpdateManager
import ru.quasano.kassa.appUpdate.view.AppUpdateBottomSheet
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.model.ScreenErrorViewModel
import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.AuthEvent
import ru.quasano.kassa.core.metrica.events.AuthorizationAction
import ru.quasano.kassa.core.metrica.events.AuthorizationParam
import ru.quasano.kassa.core.metrica.events.NotificationParam
import ru.quasano.kassa.core.metrica.events.NotificationsEvent
import ru.quasano.kassa.core.metrica.events.TimeZoneDifferentAction
import ru.quasano.kassa.core.model.MultiActionsErrorContent
import ru.quasano.kassa.core.view.create
import ru.quasano.kassa.core.view.getIfShown
import ru.quasano.kassa.core.view.showDialog
import ru.quasano.kassa.databinding.ActivityRootBinding
import ru.quasano.kassa.deeplink.DeepLink
import ru.quasano.kassa.deeplink.DeepLinkHandler
import ru.quasano.kassa.mainScreen.view.MainScreenFragment
import ru.quasano.kassa.operations.OperationsFragment
import ru.quasano.kassa.operations.OperationsSettings
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsActivity
import ru.quasano.kassa.profile.view.ProfileFragment
import ru.quasano.kassa.remoteConfig.RemoteNotificationActivity
import ru.quasano.kassa.rootScreen.RootScreenContract
import ru.quasano.kassa.rootScreen.RootScreenViewModel
import ru.quasano.kassa.widget.ProceedsWidgetAction
import ru.quasano.kassa.widget.updateProceedsWidgetsExternally
import ru.evtatia.sdk.gui.dialog.YmAlertDialog
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show

@AndroidEntryPoint
class RootActivity : Hilt_RootActivity(),
    BottomNavigationView.OnNavigationItemSelectedListener,
    RootScreenContract.View {

    companion object {
        /**
         * Builds an intent that starts this activity as the root of a new task, clearing the old
         * one. kScreen is put as a serializable extra that onCreate reads back under KEY_KSCREEN.
         */
        fun createIntent(
            context: Context,
            kScreen: KScreen = KScreen.MAIN,
            shouldOfferPushSubscription: Boolean = true
        ): Intent {
            return Intent(context, RootActivity::class.java)
                .putExtra(KEY_KSCREEN, kScreen)
                .putExtra(KEY_SHOULD_OFFER_PUSH_SUBSCRIPTION, shouldOfferPushSubscription)
                .setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
        }

        private const val KEY_KSCREEN = "KEY_KSCREEN"
        /**
         * Used as the saved-state key for the visible screen's fragment tag, and also as an intent
         * extra read in setUpScreen.
         */
        private const val KEY_KSCREEN_TAG = "KEY_KSCREEN_TAG"
        private const val KEY_SHOULD_OFFER_PUSH_SUBSCRIPTION = "KEY_SHOULD_OFFER_PUSH_SUBSCRIPTION"
    }

    @Inject
    override lateinit var presenter: RootScreenContract.Presenter

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var operationsSettings: OperationsSettings

    @Inject
    lateinit var reporter: Reporter

    /**
     * Lazy, so the same receiver instance is used for registration in onCreate and unregistration
     * in onDestroy. If the activity is resumed it shows the ready-to-install sheet at once;
     * otherwise it leaves a flag for onResume.
     */
    private val downloadManagerReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    // Any exception from showing the sheet is swallowed, and the flag below is
                    // cleared either way, so a failed show is not retried in onResume.
                    runCatching {
                        AppUpdateBottomSheet.showAppUpdateIsReady(baseContext, supportFragmentManager)
                    }
                    appUpdateManager.shouldShowUpdateBottomSheet = false
                } else {
                    // Shown later from onResume
                    appUpdateManager.shouldShowUpdateBottomSheet = true
                }
            }
        }
    }

    /**
     * Screen requested by the launching intent. It is consumed by the first
     * onNavigationItemSelected, so its operations page applies only to that first selection.
     */
    private var passedScreen: KScreen? = null

    private lateinit var binding: ActivityRootBinding

    // Shows the fragment of the selected screen, adding it on first use
    private var kScreen: KScreen by Delegates.observable(KScreen.MAIN)
    { property, oldValue, newValue ->
        supportFragmentManager.beginTransaction().let {
            // Local extension that adds the fragment to the pending transaction under the new
            // screen's tag and returns it, so it can follow the elvis operator.
            fun Fragment.add(): Fragment {
                it.add(
                    R.id.screenContainer,
                    this,
                    newValue.tag
                )
                return this
            }

            // Lookup by tag comes first, so a fragment is created only when none with that tag
            // exists, and later switches only hide and show existing fragments. For OPERATIONS the
            // page is passed to create only in that case.
            @Suppress("USELESS_CAST")
            val fragment: Fragment = when (newValue) {
                is KScreen.MAIN -> supportFragmentManager.findFragmentByTag(newValue.tag)
                    ?: MainScreenFragment().add()
                is KScreen.ANALYTICS -> supportFragmentManager.findFragmentByTag(newValue.tag)
                    ?: AnalyticsFragment().add()
                is KScreen.OPERATIONS -> supportFragmentManager.findFragmentByTag(newValue.tag)
                    ?: OperationsFragment.create(newValue.page).add()
                is KScreen.PROFILE -> supportFragmentManager.findFragmentByTag(newValue.tag)
                    ?: ProfileFragment().add()
            } as Fragment

            // The hide of the previous fragment and the show of the new one go into one commit, so
            // the container never shows both.
            activeFragment?.let(it::hide)
            it.show(fragment).commit()

            activeFragment = fragment
        }
    }

    /**
     * Readable from outside but changed only here, by the kScreen observer or by the tag restores
     * in onCreate and setUpScreen.
     */
    var activeFragment: Fragment? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRootBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // The bar starts hidden and is shown once a data view model arrives. The listener is
        // attached before selectedItemId is set, because setting it calls the listener, which is
        // what assigns kScreen and adds the first fragment.
        binding.navigationBar.apply {
            hide()
            setOnNavigationItemSelectedListener(this@RootActivity)
            if (savedInstanceState == null) {
                passedScreen =
                    intent.getSerializableExtra(KEY_KSCREEN) as? KScreen

                selectedItemId = extractItemId(passedScreen ?: KScreen.MAIN)
            } else {
                // After recreation the FragmentManager restores the fragments itself, so only the
                // reference is recovered here. This lets the next switch hide the right fragment.
                // kScreen stays at its MAIN default, because the initial value does not call the
                // observer.
                activeFragment = supportFragmentManager.findFragmentByTag(savedInstanceState.getString(KEY_KSCREEN_TAG))
            }
        }
        // The block styles and shows the banner in demoContainer. Its action reports the demo-off
        // event with shouldIgnoreMock = true and then logs out.
        presenter.executeOnMock {
            binding.demoContainer.apply {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_link
                    )
                )
                show()
                findViewById<TextView>(R.id.snackbar_text).apply {
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_type_inverse
                        )
                    )
                    setText(R.string.demo_mode_title)
                }
                findViewById<Button>(R.id.snackbar_action).apply {
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_type_inverse
                        )
                    )
                    setText(R.string.demo_mode_action_title)
                    setOnClickListener {
                        reporter.report(
                            AuthEvent(
                                authorizationParam = AuthorizationParam.Action(
                                    authorizationAction = AuthorizationAction.DemoModeOff(),
                                ),
                            ),
                            shouldIgnoreMock = true
                        )
                        presenter.logout()
                    }
                    show()
                }
            }
        }
        // Called after the views and listener are wired, because the result comes back through
        // showViewModel, which uses binding.
        presenter.load()
        // A failed registration is swallowed. onDestroy's unregister is also wrapped, so
        // unregistering a receiver that was never registered does not crash. RECEIVER_EXPORTED
        // lets the broadcast sent by the system DownloadManager reach the receiver.
        runCatching {
            ContextCompat.registerReceiver(
                this,
                downloadManagerReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        runCatching { unregisterReceiver(downloadManagerReceiver) }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set by downloadManagerReceiver when a download finishes while the activity
        // is not resumed.
        if (appUpdateManager.shouldShowUpdateBottomSheet) {
            AppUpdateBottomSheet.showAppUpdateIsReady(baseContext, supportFragmentManager)
            appUpdateManager.shouldShowUpdateBottomSheet = false
        }
        // Visibility is taken from presenter.showNavBar on every resume, apart from the show()
        // call in showRootScreenViewModel.
        binding.navigationBar.visibility =
            if (presenter.showNavBar) View.VISIBLE else View.GONE
        changeUpdateBadge(presenter.isNewVersionAvailable)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the tag is saved, not the screen, so onCreate can restore activeFragment but not
        // the page of an operations screen.
        outState.putString(KEY_KSCREEN_TAG, kScreen.tag)
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // The value is read and cleared in one step. Example: launched with OPERATIONS(REFUNDS),
        // the first selection uses REFUNDS, and later taps on operations fall back to
        // operationsSettings.page.
        val passedScreen = passedScreen?.also { this.passedScreen = null }
        // Returning true lets the bar mark the item as selected; an unknown id returns false and
        // changes nothing.
        return when (menuItem.itemId) {
            R.id.main -> {
                kScreen = KScreen.MAIN
                true
            }
            R.id.analytics -> {
                kScreen = KScreen.ANALYTICS
                true
            }
            R.id.operations -> {
                val page = (passedScreen as? KScreen.OPERATIONS)?.page
                    ?: operationsSettings.page
                kScreen = KScreen.OPERATIONS(page)
                true
            }
            R.id.profile -> {
                kScreen = KScreen.PROFILE
                true
            }
            else -> false
        }
    }

    override fun updateWidgets() {
        updateProceedsWidgetsExternally(this, ProceedsWidgetAction.ACTION_UPDATE_WIDGET)
    }

    override fun openRemoteNotification(message: String, webLink: String) {
        startActivity(RemoteNotificationActivity.createIntent(this, message, webLink))
    }

    /**
     * Both branches, and any other ScreenViewModel type, end by asking the presenter for a remote
     * notification.
     */
    override fun showViewModel(viewModel: ScreenViewModel<RootScreenViewModel>) {
        if (viewModel is ScreenDataViewModel) {
            showRootScreenViewModel(viewModel)
        } else if (viewModel is ScreenErrorViewModel) {
            showFailure(viewModel.data)
        }
        presenter.getRemoteNotification()
    }

    override fun openWebView(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        startActivity(intent)
    }

    override fun openDialer(uri: Uri) {
        val intent = Intent(Intent.ACTION_DIAL).setData(uri)
        startActivity(intent)
    }

    /**
     * Used when the intent has no deep link. With a tag extra it reattaches that fragment as
     * active and switches to MAIN. Otherwise it selects the menu item for the intent's screen, and
     * the listener then sets kScreen.
     */
    private fun setUpScreen() {
        intent?.getStringExtra(KEY_KSCREEN_TAG)?.let { tag ->
            activeFragment = supportFragmentManager.findFragmentByTag(tag)
            kScreen = KScreen.MAIN
        } ?: run {
            passedScreen = intent.getSerializableExtra(KEY_KSCREEN) as? KScreen
            binding.navigationBar.selectedItemId = extractItemId(passedScreen ?: KScreen.MAIN)
        }
    }

    /**
     * The bar is shown both for a success and for a user failure, since both arrive as data view
     * models.
     */
    private fun showRootScreenViewModel(viewModel: ScreenDataViewModel<RootScreenViewModel>) {
        binding.navigationBar.show()
        when (val data = viewModel.data) {
            is RootScreenViewModel.Success -> showRootScreenSuccessViewModel(data)
            is RootScreenViewModel.UserFailureViewModel -> showUserFailureContent(
                data.errorContent,
                data.error
            )
        }
    }

    private fun showRootScreenSuccessViewModel(data: RootScreenViewModel.Success) {
        binding.viewAnimator.showChild(binding.root)
        // Order of precedence: a URI whose path suffix is recognised, then
        // DeepLink.extractDeepLink through deepLinkHandler, then setUpScreen.
        // extractKScreenFromDeepLink already selects the menu item, which sets kScreen once
        // through the listener with the stored page. The assignment here then sets the exact page
        // from the link.
        extractKScreenFromDeepLink()?.apply {
            kScreen = this
        } ?: kotlin.run {
            DeepLink.extractDeepLink(intent)?.let {
                deepLinkHandler.handleDeepLink(this, it)
            } ?: run {
                setUpScreen()
            }
        }
        if (data.withTimeZoneNotice) {
            reporter.report(
                NotificationsEvent(
                    notificationParam = NotificationParam.TimeZoneAction(
                        timeZoneDifferentAction = TimeZoneDifferentAction.ShowNotification(),
                    ),
                ),
                shouldIgnoreMock = true,
            )
            // The event is reported at once, but the alert waits until the lifecycle is resumed.
            lifecycleScope.launchWhenResumed {
                showTimeZoneAlert()
            }
        }
        if (data.isUpdateBannerAvailable && data.appUpdateInfo != null) {
            // After a 3-second delay the sheet is built from the first listed version. It is
            // skipped if the list is empty or if the description or either minimum-version field
            // is null. refreshUpdateBannerInfo runs at once and does not wait for this coroutine.
            lifecycleScope.launchWhenResumed {
                delay(3_000)
                val item = data.appUpdateInfo.versions.firstOrNull() ?: return@launchWhenResumed
                AppUpdateBottomSheet.showNeedToUpdate(
                    context = baseContext,
                    childFragmentManager = supportFragmentManager,
                    releaseNote = item.description ?: return@launchWhenResumed,
                    minSupportedSdkVersion = item.minAndroidApiSupportVersion ?: return@launchWhenResumed,
                    minimumAndroidVersion = item.minAndroidSupportVersion ?: return@launchWhenResumed,
                )
            }
            presenter.refreshUpdateBannerInfo()
        }
        changeUpdateBadge(data.isNewVersionAvailable)
    }

    /**
     * The badge changes only on a state change: it is created when an update is needed and none
     * exists, and removed when none is needed but one exists. Otherwise nothing is done, so
     * repeated calls from onResume do not stack badges.
     */
    private fun changeUpdateBadge(needToUpdate: Boolean) {
        val badge = binding.navigationBar.getBadge(R.id.profile)
        when {
            needToUpdate && badge == null -> binding.navigationBar.getOrCreateBadge(
                R.id.profile
            )
            !needToUpdate && badge != null -> binding.navigationBar.removeBadge(R.id.profile)
        }
    }

    /**
     * Close asks for logout confirmation, and the secondary button retries load.
     * showUserEnrollmentRequired then adjusts the same buttons for enrollment failures.
     */
    private fun showUserFailureContent(
        multiActionsContentError: MultiActionsErrorContent,
        userFailure: Failure.UserFailure
    ) {
        binding.errorStateActionsViewContainer.apply {
            binding.viewAnimator.showChild(root)
            multiActionsErrorTitle.setText(multiActionsContentError.message)
            multiActionsErrorSubtitle.setText(multiActionsContentError.description)
            multiActionsErrorIcon.setImageDrawable(multiActionsContentError.icon)
            multiActionsClose.setOnClickListener {
                showLogoutDialog()
            }
            multiActionsSecondaryErrorButton.apply {
                show()
                setText(multiActionsContentError.secondaryActionText)
                setOnClickListener {
                    presenter.load()
                }
            }
        }
        showUserEnrollmentRequired(multiActionsContentError, userFailure)
    }

    /**
     * For EnrollmentRequired the close button is hidden and the primary button starts sign-up. The
     * secondary button's listener, set by the caller, is replaced, so it calls logout(true)
     * instead of reloading. Other failures return here with the caller's setup unchanged.
     */
    private fun showUserEnrollmentRequired(
        multiActionsContentError: MultiActionsErrorContent,
        userFailure: Failure.UserFailure
    ) {
        if (userFailure !is Failure.UserFailure.EnrollmentRequired) {
            return
        }
        binding.errorStateActionsViewContainer.multiActionsClose.hide()
        binding.errorStateActionsViewContainer.multiActionsErrorButton.apply {
            show()
            setText(multiActionsContentError.actionText)
            setOnClickListener {
                presenter.requireSignUp()
            }
        }
        binding.errorStateActionsViewContainer.multiActionsSecondaryErrorButton.setOnClickListener {
            presenter.logout(true)
        }
    }

    /**
     * Generic error layout: there is no close button, the secondary button re-logs in through
     * presenter.logout(), and the primary button retries load with the error's own action text.
     */
    private fun showFailure(screenErrorContent: ScreenErrorContent) {
        binding.errorStateActionsViewContainer.apply {
            binding.viewAnimator.showChild(root)
            multiActionsErrorTitle.setText(screenErrorContent.message)
            multiActionsErrorSubtitle.setText(screenErrorContent.description)
            multiActionsErrorIcon.setImageDrawable(screenErrorContent.icon)
            multiActionsClose.hide()
            multiActionsSecondaryErrorButton.apply {
                show()
                setText(getString(R.string.auth_re_login))
                setOnClickListener {
                    presenter.logout()
                }
            }
            multiActionsErrorButton.apply {
                setText(screenErrorContent.actionText)
                setOnClickListener {
                    presenter.load()
                }
            }
        }
    }

    /**
     * The dialog is looked up by its fixed tag first, so a second call while it is already shown
     * does not add a duplicate. Positive opens the time-zone settings through the presenter, and
     * negative accepts the difference.
     */
    private fun showTimeZoneAlert() {
        val dialogTag = "TimeZoneYmAlertDialog"
        YmAlertDialog
            .getIfShown(supportFragmentManager, dialogTag)
            ?: run {
                val dialogContent = YmAlertDialog.DialogContent(
                    title = getString(R.string.ym_timezione_diff_alert_title),
                    message = getString(R.string.ym_timezione_diff_alert_message),
                    positiveText = getString(R.string.ym_timezione_diff_alert_open_settings_button_text),
                    negativeText = getString(R.string.ym_timezione_diff_alert_accept_button_text),
                )
                val ymAlertDialog = YmAlertDialog.create(
                    supportFragmentManager,
                    dialogContent,
                    dialogTag
                )
                ymAlertDialog.attachListener(object : YmAlertDialog.DialogListener {

                    override fun onPositiveClick() {
                        presenter.goToSettingsTimeZoneAlert()
                    }

                    override fun onNegativeClick() {
                        presenter.acceptTimeZoneAlert()
                    }
                })
                ymAlertDialog.showDialog(supportFragmentManager, dialogTag)
            }
    }

    override fun showTimeZoneSettings() {
        startActivity(TimeZoneSettingsActivity.createIntent(this))
    }

    /**
     * The dialog can be cancelled, and the negative button only dismisses it. Only the positive
     * button logs out.
     */
    private fun showLogoutDialog() {
        val builder = AlertDialog.Builder(this, R.style.DestructiveAlertDialogTheme)

        builder.apply {
            setCancelable(true)
            setMessage(R.string.auth_user_logout_description)
            setPositiveButton(R.string.logout_confirmation_confirm) { _, _ ->
                presenter.logout()
            }
            setNegativeButton(R.string.logout_confirmation_cancel) { _, _ ->
            }
        }
        builder.show()
    }

    /**
     * If intent data is null, toString gives "null", which matches no suffix, so the result is
     * null. Matching is on the raw string suffix, so ".../refund" matches but ".../refunds" does
     * not. As a side effect a match also selects the corresponding menu item.
     */
    private fun extractKScreenFromDeepLink(): KScreen? {
        val deepLink = intent?.data.toString()

        val result = when {
            deepLink.endsWith("refund") -> KScreen.OPERATIONS(OperationPage.REFUNDS) to R.id.operations
            deepLink.endsWith("invoice") -> KScreen.OPERATIONS(OperationPage.INVOICES) to R.id.operations
            deepLink.endsWith("payments") -> KScreen.OPERATIONS(OperationPage.PAYMENTS) to R.id.operations
            deepLink.endsWith("analytics") -> KScreen.ANALYTICS to R.id.analytics
            else -> null to null
        }

        val (kScreen, menuItemId) = result
        menuItemId?.let { binding.navigationBar.selectedItemId = it }
        return kScreen
    }

    /**
     * Exhaustive over KScreen. It is the reverse of the menu-id mapping in
     * onNavigationItemSelected, so the selected item matches the screen shown.
     */
    private fun extractItemId(kScreen: KScreen): Int {
        return when (kScreen) {
            is KScreen.MAIN -> R.id.main
            is KScreen.ANALYTICS -> R.id.analytics
            is KScreen.OPERATIONS -> R.id.operations
            is KScreen.PROFILE -> R.id.profile
        }
    }
}
