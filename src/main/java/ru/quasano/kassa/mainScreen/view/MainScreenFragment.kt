/*
 * Shows the main screen: the shop name, a horizontally snapping strip of analytics informers,
 * action buttons, a notifications tip, and the latest and held payments. It renders whatever one
 * RuntimeViewModel emits. States switch the root container between its progress, content and error
 * children, and one-shot effects open activities, dialogs, bottom sheets, snackbars or a
 * permission request. Taps, adapter callbacks, auth changes, shop changes, time-zone changes and
 * activity results are all turned into MainScreenContract actions for that same view model. The
 * binding exists only between onCreateView and onDestroyView, so any code that touches views must
 * run inside that window.
 */
package ru.quasano.kassa.mainScreen.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.AppState
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.view.AnalyticInformersAdapter
import ru.quasano.kassa.analytics.view.AnalyticsInformerDecoration
import ru.quasano.kassa.analytics.view.AnalyticsInformersDiffCallback
import ru.quasano.kassa.analytics.view.MetricTypeInfoFragment
import ru.quasano.kassa.analytics.view.OnSnapPositionChangeListener
import ru.quasano.kassa.analytics.view.SnapOnScrollListener
import ru.quasano.kassa.analytics.view.attachSnapHelperWithListener
import ru.quasano.kassa.authorized_webview.model.PageLoadParams
import ru.quasano.kassa.authorized_webview.navigation.AuthorizedLinkNavigator
import ru.quasano.kassa.chat.ChatActivity
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.api.profile.user.UserRole
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.auth.AuthRepository
import ru.quasano.kassa.core.counterparties.CounterpartyLifecycleFailure
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.NotificationsAction
import ru.quasano.kassa.core.metrica.events.NotificationsAllowed
import ru.quasano.kassa.core.metrica.events.PushNotificationEvent
import ru.quasano.kassa.core.permissions.requestPermissions
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.core.view.ScrollLinearLayoutManager
import ru.quasano.kassa.core.view.SnackbarUtils
import ru.quasano.kassa.counterparties.view.CounterpartySelectScreenActivity
import ru.quasano.kassa.counterparties.view.SelectOrgReferrer
import ru.quasano.kassa.counterparty_notifications.notification_list.view.CounterpartyNotificationsActivity
import ru.quasano.kassa.databinding.FragmentMainBinding
import ru.quasano.kassa.invoices.invoiceList.view.StartInvoiceCreationDialogFragment
import ru.quasano.kassa.mainScreen.AnalyticsMainScreenViewModel
import ru.quasano.kassa.mainScreen.MainScreenContract
import ru.quasano.kassa.mainScreen.MainScreenVMFactory
import ru.quasano.kassa.mainScreen.MainScreenViewModel
import ru.quasano.kassa.mainScreen.NotificationsMainScreenViewModel
import ru.quasano.kassa.mainScreen.PaymentsMainScreenViewModel
import ru.quasano.kassa.mainScreen.ShowDialogViewModel
import ru.quasano.kassa.mainScreen.bottomsheet.SuccessSberIdLinkingBottomSheet
import ru.quasano.kassa.mainScreen.metrica.MainScreenEvent
import ru.quasano.kassa.mainScreen.paymentsDialog.PaymentsBottomSheetDialog
import ru.quasano.kassa.mainScreen.toAnalyticsInformerViewModel
import ru.quasano.kassa.mainScreen.toDataPaymentListViewModel
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoActivity
import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel
import ru.quasano.kassa.profile.formatEmailFormIntent
import ru.quasano.kassa.profile.model.EmailForm
import ru.quasano.kassa.refunds.api.model.RefillType
import ru.quasano.kassa.refunds.api.model.getRefillReturnUrl
import ru.quasano.kassa.refunds.api.model.getRefillTargetUrl
import ru.quasano.kassa.refunds.api.model.getRefillUrlParams
import ru.quasano.kassa.rootScreen.NavigateToNotificationsBottomSheetContent
import ru.quasano.kassa.rootScreen.blockingFail.view.CounterpartyFailureActivity
import ru.quasano.kassa.rootScreen.view.NavigateToNotificationsSettingsBottomDialogFragment
import ru.quasano.kassa.timezone.storage.TimeZoneStorage
import ru.quasano.kassa.widget.NotificationsTipVectorFadeView
import ru.quasano.kassa.widget.ProceedsWidgetAction
import ru.quasano.kassa.widget.updateProceedsWidgetsExternally
import ru.evtatia.sdk.gui.dialog.YmAlertDialog
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private const val INFORMER_DETAILS_TAG = "informers_tag"

@AndroidEntryPoint
internal class MainScreenFragment : Hilt_MainScreenFragment(), OnPaymentSelectedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy alive across view recreation.
     */
    private var _binding: FragmentMainBinding? = null

    @Inject
    lateinit var counterpartiesRepository: CounterpartiesRepository

    @Inject
    lateinit var viewModelFactory: MainScreenVMFactory.AssistedMainScreenVMFactory

    @Inject
    lateinit var checkoutHostRepository: CheckoutHostRepository

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var authorizedLinkNavigator: AuthorizedLinkNavigator

    @Inject
    lateinit var timeZoneStorage: TimeZoneStorage

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * Lazy because resources can only be read once the fragment is attached. The platform's medium
     * animation time is used both as the fade length and as the step between staggered fades in
     * showDataModel.
     */
    private val animationDuration by lazy {
        resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
    }

    @Suppress("UNCHECKED_CAST")
    private val mainScreenViewModel: RuntimeViewModel<MainScreenContract.State, MainScreenContract.Action, MainScreenContract.Effect> by lazy {
        // Created on first use, which must come after attach because requireActivity is called.
        // The factory gets the activity intent's KEY_SHOULD_OFFER_PUSH_SUBSCRIPTION extra, and a
        // missing extra counts as true.
        val factory: ViewModelProvider.Factory = viewModelFactory.create(
            requireActivity()
                .intent
                .getBooleanExtra(KEY_SHOULD_OFFER_PUSH_SUBSCRIPTION, true)
        )
        // Stored in this fragment's own viewModelStore under a fixed key, so the same instance
        // outlives view recreation. The provider returns a raw RuntimeViewModel, which is why the
        // unchecked cast is needed.
        YooKassaViewModelProvider(viewModelStore, factory)
            .get(MAIN_SCREEN_VIEWMODEL_KEY, RuntimeViewModel::class.java) as RuntimeViewModel<MainScreenContract.State, MainScreenContract.Action, MainScreenContract.Effect>
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentMainBinding
        get() = requireNotNull(_binding)

    /**
     * Built with the fragment, but the lambda touches the lazy view model only when an informer is
     * tapped. The tapped informer is forwarded as OpenInformerDetails.
     */
    private val informersAdapter = AnalyticInformersAdapter(
        {
            mainScreenViewModel.handleAction(MainScreenContract.Action.OpenInformerDetails(it))
        },
        AnalyticsInformersDiffCallback()
    )

    /**
     * Holds the listener returned by attachSnapHelperWithListener in setupInformers.
     */
    private var snapOnScrollListener: SnapOnScrollListener? = null

    /**
     * Row taps come back to this fragment through onPaymentSelected.
     */
    private val paymentsAdapter by lazy { MainScreenPaymentsAdapter(listener = this) }

    /**
     * Invoked once the informer strip settles on a snapped position. The first-swipe event is
     * reported on every settle, and the yesterday event is reported as well when the second
     * informer (position 1) is in view.
     */
    private val onInformerSelected = object : OnSnapPositionChangeListener {
        override fun onSnapPositionChange(position: Int) {
            reporter.report(MainScreenEvent.actionFirstSwipeTotalAmount())
            if (position == 1) {
                reporter.report(MainScreenEvent.screenTotalAmountYesterday())
            }
        }
    }

    /**
     * Registered in a field initializer, because activity result launchers must be registered
     * before the fragment is started. An OK result from the notifications screen asks the view
     * model to reload the counter.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mainScreenViewModel.handleAction(MainScreenContract.Action.NotificationCountChanges)
            }
        }

    /**
     * Used for the refill web view. RESULT_CANCELED, which is also what a plain back press
     * returns, triggers a Refresh; any other result is ignored.
     */
    private val authorizedLinkLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                mainScreenViewModel.handleAction(MainScreenContract.Action.Refresh)
            }
        }

    /**
     * Maps each one-shot effect to its handler. Both counterparty failure effects reach
     * showCounterpartyFailScreen, through the overloads for CounterpartyLifecycleFailure and
     * Failure.UserFailure.
     */
    private fun showEffect(effect: MainScreenContract.Effect) {
        when (effect) {
            is MainScreenContract.Effect.ShowChat -> showChat()
            is MainScreenContract.Effect.ShowAllNotifications -> showAllNotifications(effect.notificationBannersAvailable)
            is MainScreenContract.Effect.UpdateNotificationsCount -> showNotifications(effect.notificationsMainScreenViewModel)
            is MainScreenContract.Effect.ShowNotificationViewModel -> handleNotificationViewModel(effect.dialogViewModel)
            is MainScreenContract.Effect.ShowEmailForm -> showEmailForm(
                effect.form,
                effect.name,
                effect.role,
                effect.shopId,
                effect.lifecycleId,
            )

            is MainScreenContract.Effect.ShowPayment -> showPayment(
                effect.payment,
                effect.shopId
            )

            is MainScreenContract.Effect.ShowCounterpartyFailScreen -> showCounterpartyFailScreen(
                effect.failure
            )

            is MainScreenContract.Effect.ShowCounterpartyFailScreenWithUserFailure -> showCounterpartyFailScreen(
                effect.failure
            )

            is MainScreenContract.Effect.ShowErrorSnackBar -> showErrorSnackBar(effect.text)
            is MainScreenContract.Effect.ShowInvoiceCreationDialog -> showInvoiceCreationDialog()
            is MainScreenContract.Effect.ShowInvoiceCreationDisabled -> showInvoiceCreationDisabled()
            is MainScreenContract.Effect.ShowRefillScreen -> showRefillScreen(
                effect.lifecycleId,
                effect.shopId
            )

            is MainScreenContract.Effect.ShowInformerDetails -> showInformerDetails(effect.metricType)
        }
    }

    /**
     * Loading shows the progress child and Error shows the empty-state child filled from
     * ScreenErrorContent. Content reveals the content child before filling it.
     */
    private fun showState(state: MainScreenContract.State) {
        when (state) {
            is MainScreenContract.State.Loading -> showProgress()
            is MainScreenContract.State.Content -> {
                binding.container.showChild(binding.content)
                showDataModel(state.mainScreenViewModel)
                updateNotificationCounter(state.mainScreenViewModel.notificationsViewModel)
            }

            is MainScreenContract.State.Error -> showError(state.screenErrorViewModel.data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here, because the fragment manager adds the returned root to the container
        // itself.
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The adapter is set before the view model is observed, so the first Content state can
        // submit rows right away.
        binding.dataView.adapter = paymentsAdapter

        setupActionButtons()
        setupInformers()
        // On the first rendering the three blocks start fully transparent; showDataModel fades
        // them in and clears the flag, so this happens once per app state.
        if (appState.animateMainScreen) {
            binding.analyticsInformers.alpha = 0F
            binding.actionButtons.alpha = 0F
            binding.paymentsViewAnimator.alpha = 0F
        }

        // Tied to viewLifecycleOwner, so states and effects are delivered only while the view
        // exists and stop when it is destroyed.
        mainScreenViewModel.observe(
            viewLifecycleOwner,
            this::showState,
            this::showEffect
        ) { }
        authRepository.addListener(viewLifecycleOwner, Lifecycle.State.CREATED) {
            // Runs whenever the auth repository notifies while this fragment's view is at least
            // CREATED, so a change of login state reloads the whole screen from scratch.
            mainScreenViewModel.handleAction(MainScreenContract.Action.Load)
        }

        // Each emission forwards the shop together with isVisible as read at that moment, which is
        // false when the fragment is hidden.
        counterpartiesRepository.getShopData().observe(
            viewLifecycleOwner
        ) {
            mainScreenViewModel.handleAction(MainScreenContract.Action.ChangeShop(isVisible, it))
            // A newly stored shop (the first one after a sign-in, too) reaches the home-screen widgets
            // as the shop choice screen's does.
            updateProceedsWidgetsExternally(requireContext(), ProceedsWidgetAction.ACTION_UPDATE_WIDGET)
        }
        // Any time-zone change refreshes the screen. The flow is collected in the fragment's
        // lifecycleScope, not the view's, so the collection is cancelled only when the fragment
        // itself is destroyed.
        timeZoneStorage.timeZoneId()
            .onEach {
                mainScreenViewModel.handleAction(MainScreenContract.Action.Refresh)
            }.launchIn(lifecycleScope)

        // The swipe spinner is turned off as soon as Refresh is sent; any progress shown after
        // that comes from the states the view model emits.
        binding.refreshContainer.setOnRefreshListener {
            mainScreenViewModel.handleAction(MainScreenContract.Action.Refresh)
            binding.refreshContainer.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; any later read of binding throws.
        _binding = null
    }

    /**
     * The tap only becomes an action. The payment screen opens when a ShowPayment effect arrives,
     * and that effect also supplies the shop id.
     */
    override fun onPaymentSelected(payment: DataPaymentListItemViewModel) {
        mainScreenViewModel.handleAction(MainScreenContract.Action.SelectPayment(payment))
    }

    private fun showPayment(payment: DataPaymentListItemViewModel, shopId: String) {
        val intent = PaymentInfoActivity.createIntent(
            requireContext(),
            payment.id,
            shopId,
        )
        startActivity(intent)
    }

    private fun showProgress() {
        binding.container.showChild(binding.progressViewContainer.root)
    }

    /**
     * The shared empty-state layout is refilled on every error, and its button always retries with
     * Refresh.
     */
    private fun showError(content: ScreenErrorContent) {
        binding.emptyStateViewContainer.icon.setImageDrawable(content.icon)
        binding.emptyStateViewContainer.title.text = content.message
        binding.emptyStateViewContainer.subtitle.text = content.description
        binding.emptyStateViewContainer.refreshButton.text = content.actionText
        binding.emptyStateViewContainer.refreshButton.setOnClickListener {
            mainScreenViewModel.handleAction(MainScreenContract.Action.Refresh)
        }
        binding.container.showChild(binding.emptyStateViewContainer.root)
    }

    private fun showInvoiceCreationDialog() {
        StartInvoiceCreationDialogFragment.createFragment(true)
            .show(childFragmentManager, INVOICE_DIALOG_TAG)
    }

    private fun showChat() {
        startActivity(
            ChatActivity.intent(
                requireContext(),
                null
            )
        )
    }

    /**
     * Skipped when the view is gone. The snackbar is anchored to the host activity's
     * navigationBar, and falls back to the default position if that view is not found.
     */
    private fun showErrorSnackBar(text: CharSequence) {
        view?.let {
            SnackbarUtils.error(it, text)
                .apply {
                    anchorView = activity?.findViewById(R.id.navigationBar)
                }.show()
        }
    }

    /**
     * An informational dialog with only a positive button.
     */
    private fun showInvoiceCreationDisabled() {
        val dialog = YmAlertDialog.create(
            childFragmentManager,
            YmAlertDialog.DialogContent(
                message = getString(R.string.invoice_creation_disabled_message),
                positiveText = getString(R.string.invoice_creation_disabled_positive_action)
            )
        )
        dialog.show(childFragmentManager)
    }

    private fun showEmailForm(
        form: EmailForm,
        name: String,
        role: UserRole,
        shopId: String,
        lifecycleId: String,
    ) {
        // Any exception thrown while building or starting the email intent, such as having no app
        // that can handle it, ends in a short toast instead of a crash.
        try {
            val intent =
                formatEmailFormIntent(requireContext(), form, name, role, shopId, lifecycleId)
            startActivity(intent)
        } catch (e: Exception) {
            showErrorToast(getString(R.string.ym_email_app_not_found))
        }
    }

    private fun showErrorToast(message: CharSequence) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shown on childFragmentManager, so the details dialog belongs to this fragment.
     */
    private fun showInformerDetails(metricType: Int) {
        MetricTypeInfoFragment.create(metricType).show(
            childFragmentManager,
            INFORMERS_TAG
        )
    }

    /**
     * Launched through authorizedLinkLauncher, so leaving the web page with a cancel result
     * refreshes the screen. The URL is built from the checkout host's domain, the lifecycle id,
     * the shop id and the REPLENISHMENT refill type.
     */
    private fun showRefillScreen(lifecycleId: String, shopId: String) {
        authorizedLinkLauncher.launch(
            authorizedLinkNavigator.getAuthorizedWebViewIntent(
                context = requireContext(),
                pageLoadParams = PageLoadParams(
                    getRefillTargetUrl(checkoutHostRepository.host.domainName),
                    getRefillUrlParams(
                        lifecycleId,
                        shopId,
                        refillType = RefillType.REPLENISHMENT
                    ),
                    getRefillReturnUrl()
                )
            )
        )
    }

    /**
     * Both overloads only build the failure activity's intent and hand it to the Intent overload.
     */
    private fun showCounterpartyFailScreen(failure: CounterpartyLifecycleFailure) {
        showCounterpartyFailScreen(CounterpartyFailureActivity.newIntent(requireContext(), failure))
    }

    private fun showCounterpartyFailScreen(failure: Failure.UserFailure) {
        showCounterpartyFailScreen(CounterpartyFailureActivity.newIntent(requireContext(), failure))
    }

    /**
     * Launched through resultLauncher, so an OK result reloads the notification counter.
     */
    private fun showAllNotifications(notificationBannersAvailable: Boolean) {
        resultLauncher.launch(
            CounterpartyNotificationsActivity.createIntent(
                requireContext(),
                notificationBannersAvailable
            )
        )
    }

    private fun updateNotificationCounter(model: NotificationsMainScreenViewModel) {
        showNotifications(model)
    }

    /**
     * Does nothing unless the fragment is visible. SINGLE_TOP keeps a failure screen that is
     * already on top of its task from being stacked a second time.
     */
    private fun showCounterpartyFailScreen(intent: Intent) {
        if (!isVisible) {
            return
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Each button only sends its action; the labels are aligned to the top centre.
     */
    private fun setupActionButtons() = with(binding) {
        writeReview.setOnClickListener {
            mainScreenViewModel.handleAction(MainScreenContract.Action.SuggestIdea)
        }
        writeReview.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP

        support.setOnClickListener {
            mainScreenViewModel.handleAction(MainScreenContract.Action.WriteToSupport)
        }
        support.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP

        addInvoice.setOnClickListener {
            mainScreenViewModel.handleAction(MainScreenContract.Action.AddInvoice)
        }
        addInvoice.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
    }

    /**
     * PagerSnapHelper stops the strip on one informer per fling, and the decoration spaces items
     * by the ym_radiusXS dimension. Change animations are off, so a resubmitted informer updates
     * in place without a crossfade.
     */
    private fun setupInformers() = with(binding.analyticsInformers) {
        adapter = informersAdapter
        layoutManager = ScrollLinearLayoutManager(requireContext())

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(this)

        val itemSpacing = resources.getDimensionPixelSize(R.dimen.ym_radiusXS)
        addItemDecoration(AnalyticsInformerDecoration(itemSpacing))

        (itemAnimator as? SimpleItemAnimator)?.run {
            supportsChangeAnimations = false
        }

        snapOnScrollListener = attachSnapHelperWithListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            onInformerSelected
        )
    }

    /**
     * The referrer tells the picker that it was opened from the main screen.
     */
    private fun openCounterpartySelectScreen() {
        startActivity(
            CounterpartySelectScreenActivity.createIntent(
                requireContext(),
                SelectOrgReferrer.MAIN_SCREEN
            )
        )
    }

    @Suppress("LongMethod")
    private fun showDataModel(dataModel: MainScreenViewModel) = with(binding) {
        shopName.text = dataModel.shopName
        if (dataModel.canSwitchShop) {
            shopName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_down_chevron,
                0
            )
            shopName.setOnClickListener {
                openCounterpartySelectScreen()
            }
        }

        // The linking bottom sheet is shown each time a Content state arrives with this flag set.
        if (dataModel.showOauthSuccessIfNeed) {
            SuccessSberIdLinkingBottomSheet
                .create(
                    childFragmentManager,
                    SuccessSberIdLinkingBottomSheet.SuccessBottomSheetContent(
                        message = getString(R.string.sber_id_success_linking),
                        actionText = getString(R.string.sber_id_success_linking_button)
                    ),
                    tag = "SuccessSberIdLinkingBottomSheet"
                )
                .show(childFragmentManager)
        }

        showAnalyticsModel(dataModel.analyticsViewModel)
        showPayments(dataModel.paymentsViewModel)
        showNotifications(dataModel.notificationsViewModel)

        // The flag is cleared first, so later Content states skip the fade. If the animation
        // duration is d, the informers fade during 0 to d, the buttons from d to 2d and the
        // payments from 2d to 3d.
        if (appState.animateMainScreen) {
            appState.animateMainScreen = false

            binding.analyticsInformers.animate().alpha(1F)
                .setDuration(animationDuration)
                .start()

            binding.actionButtons.animate().alpha(1F)
                .setDuration(animationDuration)
                .setStartDelay(animationDuration)
                .start()

            binding.paymentsViewAnimator.animate().alpha(1F)
                .setDuration(animationDuration)
                .setStartDelay(animationDuration * 2)
                .start()
        }
    }

    private fun handleNotificationViewModel(viewModel: ShowDialogViewModel) {
        if (viewModel.showDialog) {
            // Waits until the fragment is resumed. From API 33 the system POST_NOTIFICATIONS
            // permission is requested; below that, an in-app dialog asks instead.
            lifecycleScope.launchWhenResumed {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPostNotificationPermission(viewModel.bottomSheetContent)
                } else {
                    showNotificationDialog(viewModel.bottomSheetContent)
                }
            }
        } else {
            // Without showDialog, the settings bottom sheet appears only when content is present.
            viewModel.bottomSheetContent?.let {
                showNavigateToNotificationSettingsBottomSheet(it)
            }
        }
    }

    private fun requestPostNotificationPermission(content: NavigateToNotificationsBottomSheetContent?) {
        requestPermissions(
            permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            onGranted = { allowPushNotification(content) },
            onDenied = { denyPushNotification() }
        )
    }

    private fun showNavigateToNotificationSettingsBottomSheet(content: NavigateToNotificationsBottomSheetContent) {
        // Opened on parentFragmentManager, unlike the other dialogs here, which use
        // childFragmentManager.
        NavigateToNotificationsSettingsBottomDialogFragment().open(parentFragmentManager, content)
    }

    private fun showNotificationDialog(bottomSheetContent: NavigateToNotificationsBottomSheetContent?) {
        val fm: FragmentManager = childFragmentManager
        // Nothing happens if an alert dialog is already shown in this manager, so repeated effects
        // do not stack dialogs.
        if (YmAlertDialog.getIfShown(fm) == null) {
            val dialog = YmAlertDialog.create(
                fm,
                YmAlertDialog.DialogContent(
                    title = getString(R.string.notification_dialog_title),
                    message = getString(R.string.notification_dialog_message),
                    positiveText = getString(R.string.notification_dialog_allow),
                    negativeText = getString(R.string.notification_dialog_deny)
                )
            )
            dialog.attachListener(object : YmAlertDialog.DialogListener {
                // Dismissing without pressing a button sends neither allow nor deny.
                override fun onDismiss() {
                    super.onDismiss()
                }

                override fun onPositiveClick() {
                    allowPushNotification(bottomSheetContent)
                }

                override fun onNegativeClick() {
                    denyPushNotification()
                }
            })
            dialog.show(fm)
        }
    }

    /**
     * Shared by the granted permission path and the dialog's positive button. It sends the allow
     * action, opens the settings sheet when content is present, and reports Allowed.
     */
    private fun allowPushNotification(content: NavigateToNotificationsBottomSheetContent?) {
        mainScreenViewModel.handleAction(MainScreenContract.Action.AllowPushNotifications)
        content?.let { showNavigateToNotificationSettingsBottomSheet(it) }
        reporter.report(
            PushNotificationEvent(
                NotificationsAction.FirstActivatePushNotification(NotificationsAllowed.Allowed())
            )
        )
    }

    /**
     * Shared by the denied permission path and the dialog's negative button. It reports Refused.
     */
    private fun denyPushNotification() {
        mainScreenViewModel.handleAction(MainScreenContract.Action.DenyPushNotifications)
        reporter.report(
            PushNotificationEvent(
                NotificationsAction.FirstActivatePushNotification(NotificationsAllowed.Refused())
            )
        )
    }

    /**
     * The tip is looked up by id on the root view rather than through binding, and the method
     * returns quietly if the view or the tip is missing.
     */
    private fun showNotifications(model: NotificationsMainScreenViewModel) {
        val root = view ?: return
        val notifications =
            root.findViewById<NotificationsTipVectorFadeView>(R.id.notifications) ?: return
        with(notifications) {
            // Banners show the alert icon and no counter, Content shows neither, and UnreadContent
            // shows the counter without the alert, so an unread value of 3 reads "3". Empty hides
            // the tip. Each visible case opens all notifications on tap.
            when (model) {
                is NotificationsMainScreenViewModel.Banners -> {
                    show()
                    hideCounter()
                    showAlertIcon()
                    message = getString(model.titleResId)
                    setOnClickListener {
                        mainScreenViewModel.handleAction(
                            MainScreenContract.Action.OpenAllNotifications(model.notificationBannersAvailable)
                        )
                    }
                }

                is NotificationsMainScreenViewModel.Content -> {
                    show()
                    message = getString(model.titleResId)
                    hideCounter()
                    hideAlertIcon()
                    setOnClickListener {
                        mainScreenViewModel.handleAction(
                            MainScreenContract.Action.OpenAllNotifications(model.notificationBannersAvailable)
                        )
                    }
                }

                is NotificationsMainScreenViewModel.UnreadContent -> {
                    show()
                    showCounter()
                    hideAlertIcon()
                    counterValue = model.unread.toString()
                    message = getString(model.titleResId)
                    setOnClickListener {
                        mainScreenViewModel.handleAction(
                            MainScreenContract.Action.OpenAllNotifications(model.notificationBannersAvailable)
                        )
                    }
                }

                is NotificationsMainScreenViewModel.Empty -> hide()
            }
        }
    }

    /**
     * Content fills the latest and held payments; otherwise the payments area shows a forbidden
     * empty state.
     */
    private fun showPayments(model: PaymentsMainScreenViewModel) {
        when (model) {
            is PaymentsMainScreenViewModel.Content -> {
                showLastPayments(model.lastPayments)
                showHoldPayments(model.holdPayments, model.isManyPayments)
            }

            is PaymentsMainScreenViewModel.PaymentsStatisticsNotAllowed -> {
                showPaymentsStatisticsNotAllowed()
            }
        }
    }

    private fun showPaymentsStatisticsNotAllowed() = with(binding) {
        showEmptyState(
            R.drawable.ic_empty_state_forbidden,
            R.string.main_screen_payments_unavailable_title,
            R.string.main_screen_payments_unavailable_description
        )
    }

    private fun showLastPayments(payments: List<PaymentListItem>) = with(binding) {
        // An empty list gets the empty state with no retry button; otherwise the rows are mapped
        // with the fragment's context and diffed by the adapter.
        if (payments.isEmpty()) {
            showEmptyState(
                R.drawable.ic_empty_state,
                R.string.payment_list_empty_message,
                R.string.payment_list_empty_description
            )
            paymentsViewAnimator.showChild(paymentsEmptyStateViewContainer.root)
        } else {
            val dataPayments = payments.map { it.toDataPaymentListViewModel(requireContext()) }
            paymentsAdapter.submitList(dataPayments)
            paymentsViewAnimator.showChild(paymentsContent)
        }
    }

    /**
     * The plural form is chosen by the item count, and "+" is appended when more exist. Five items
     * with hasMore give "5+" in the form for 5. A tap opens the payments bottom sheet.
     */
    private fun showHoldPayments(payments: List<PaymentListItem>, hasMore: Boolean) = with(binding) {
        if (payments.isEmpty()) {
            holdPayments.hide()
        } else {
            holdPayments.show()
            holdPayments.title = resources.getQuantityString(
                R.plurals.main_screen_holded_payments,
                payments.size,
                "${payments.size}${if (hasMore) "+" else ""}"
            )
            holdPayments.setOnClickListener {
                PaymentsBottomSheetDialog
                    .create(childFragmentManager)
                    .show(childFragmentManager)
            }
        }
    }

    /**
     * The refresh button is hidden because this empty state offers no retry. The method also
     * switches the payments animator to this layout.
     */
    private fun showEmptyState(@DrawableRes iconRes: Int, title: Int, subtitle: Int) =
        with(binding.paymentsEmptyStateViewContainer) {
            icon.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    iconRes
                )
            )
            this.title.text = getText(title)
            this.subtitle.text = getText(subtitle)
            refreshButton.hide()

            binding.paymentsViewAnimator.showChild(root)
        }

    /**
     * Disabled hides the strip and clears its list. Enabled maps the informers in the current time
     * zone, and the today event is reported on every Enabled rendering.
     */
    private fun showAnalyticsModel(dataModel: AnalyticsMainScreenViewModel) = with(binding) {
        when (dataModel) {
            is AnalyticsMainScreenViewModel.DisabledAllInformers -> {
                analyticsInformers.hide()
                informersAdapter.submitList(listOf())
            }

            is AnalyticsMainScreenViewModel.Enabled -> {
                analyticsInformers.show()
                val informers = dataModel.informers
                    .map { it.toAnalyticsInformerViewModel(requireContext(), timeZoneStorage.timeZoneId) }
                informersAdapter.submitList(informers)
                reporter.report(MainScreenEvent.screenTotalAmountToday())
            }
        }
    }

    /**
     * The view-model key names its slot in the fragment's store, and the push-offer key is read
     * from the host activity's intent.
     */
    companion object {
        private const val MAIN_SCREEN_VIEWMODEL_KEY = "MAIN_SCREEN_VIEWMODEL_KEY"
        private const val INVOICE_DIALOG_TAG = "InvoiceDialogFragment"
        private const val INFORMERS_TAG = "informers_tag"
        private const val KEY_SHOULD_OFFER_PUSH_SUBSCRIPTION = "KEY_SHOULD_OFFER_PUSH_SUBSCRIPTION"
    }
}
