/*
 * Builds the main screen's state and turns its user actions into `Action` values for the screen
 * contract. `load` checks the counterparties and picks the selected shop, then reads the
 * counterparty, the shop-switch flag, the OAuth flag, the news count and the capabilities. It then
 * loads analytics and payments, and a failure at most steps ends the whole load. `selectedShop`
 * and `selectedCounterparty` are cached here, and `shopChanged` compares against them to decide
 * whether to reload. The push methods keep the local invoice, payments and marketing availability
 * flags in step with the server's settings and with the push subscription calls.
 */
package ru.quasano.kassa.mainScreen

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.AnalyticsRepository
import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.api.TotalValue
import ru.quasano.kassa.analytics.model.period.IntervalModel
import ru.quasano.kassa.analytics.model.period.RefundsCollateralBalance
import ru.quasano.kassa.auth.UUIDRepository
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilitiesFailure
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorViewModel
import ru.quasano.kassa.core.auth.OauthRepository
import ru.quasano.kassa.core.counterparties.CounterpartyLifecycleFailure
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.NotificationsAction
import ru.quasano.kassa.core.metrica.events.PushNotificationEvent
import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.PushNotificationFailure
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.config.RemoteConfigRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.counterparty_notifications.model.NewsCount
import ru.quasano.kassa.counterparty_notifications.network.NotificationsRepository
import ru.quasano.kassa.mainScreen.MainScreenContract.Action
import ru.quasano.kassa.mainScreen.metrica.MainScreenEvent
import ru.quasano.kassa.notifications.model.CheckoutNotificationInfo
import ru.quasano.kassa.notifications.model.UserNotificationAvailability
import ru.quasano.kassa.notifications.model.isAllowed
import ru.quasano.kassa.notifications.repositories.NotificationTokenRepository
import ru.quasano.kassa.notifications.repositories.PushNotificationRepository
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel
import ru.quasano.kassa.profile.ProfileContract
import ru.quasano.kassa.profile.model.EmailForm
import ru.quasano.kassa.rootScreen.NavigateToNotificationsBottomSheetContent
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

/**
 * Page size of the unfiltered payments request in `loadPayments`; these become `lastPayments`.
 */
private const val LAST_PAYMENTS_LIMIT = 5
/**
 * Page size of the waiting-for-capture request; if a further page exists (`nextId` set), the
 * screen is told there are many held payments.
 */
private const val LAST_PENDING_PAYMENTS_LIMIT = 20

internal class MainScreenInteractorImpl(
    private val formatBottomSheetContent: () -> NavigateToNotificationsBottomSheetContent,
    private val tokenRepository: NotificationTokenRepository,
    private val uuidRepository: UUIDRepository,
    private val notificationsRepository: NotificationsRepository,
    private val profileRepository: ProfileContract.Repository,
    private val loadSelectedShopUseCase: LoadSelectedShopUseCase,
    private val paymentRepository: PaymentRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val oauthRepository: OauthRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val repository: UserNotificationAvailabilityRepository,
    private val pushRepository: PushNotificationRepository,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val capabilitiesRepository: CapabilitiesRepository,
    private val timeZoneStorage: TimeZoneStorage,
    private val reporter: Reporter,
    private val formatFailure: DefaultFailureFormatter
) : MainScreenInteractor {

    /**
     * Set on every full load in `loadShopData`. `shopChanged` also sets it, but only while the
     * screen is visible.
     */
    override var selectedCounterparty: Counterparty? = null

    /**
     * Set in `loadData` once the selected shop resolves. `shopChanged` compares it with the new
     * shop to decide whether to reload everything.
     */
    override var selectedShop: ShopItem? = null

    /**
     * Read only when local invoice availability is UNKNOWN and the server settings need a token.
     * It is then passed into the dialog model as its show flag.
     */
    override var shouldOfferPushSubscription: Boolean = true

    /**
     * Cleared at the start of `loadPushData`; nothing in this class sets it back to true.
     */
    override var shouldLoadPushData: Boolean = true

    override suspend fun addInvoice(): Action =
        when (val response = capabilitiesRepository.getCapabilitiesForCurrentShop()) {
            is Response.Result -> {
                // The capabilities of the current shop decide between the creation dialog and the
                // disabled notice. A failed capabilities request becomes an error snackbar
                // instead.
                if (response.value.submitInvoices) {
                    Action.ShowInvoiceCreationDialog
                } else {
                    Action.ShowInvoiceCreationDisabled
                }
            }
            is Response.Fail -> Action.ShowErrorSnackBar(formatFailure(response.value).message)
        }

    override suspend fun load(): Action {
        // Delegates to `loadData`; failures are sorted into screen kinds by `loadDataFailed`.
        return when (val response = loadData()) {
            is Response.Result -> Action.LoadDataSuccess(response.value)
            is Response.Fail -> loadDataFailed(response)
        }
    }

    override suspend fun shopChanged(isVisible: Boolean, newShop: ShopItem?): Action {
        // A failed lookup yields null, so a visible screen may cache a null counterparty here.
        val newCounterparty = counterpartiesRepository.getSelectedCounterparty().getResultOrNull()

        if (isVisible && selectedCounterparty != newCounterparty) {
            selectedCounterparty = newCounterparty
        }

        // Uses equality of `ShopItem`s. A changed shop triggers a full `load`, which also
        // refreshes `selectedShop`; an equal shop returns without any network work beyond the
        // counterparty lookup.
        return if (selectedShop != newShop) {
            load()
        } else {
            Action.ChangeShopSuccess
        }
    }

    override suspend fun onPaymentSelected(payment: DataPaymentListItemViewModel): Action {
        // The analytics event is reported even when the shop lookup below fails.
        reporter.report(MainScreenEvent.screenPaymentDetails())

        return when (val response = counterpartiesRepository.getSelectedShop()) {
            is Response.Result -> Action.SelectPaymentSuccess(payment, response.value.id)
            is Response.Fail -> Action.ShowErrorSnackBar(formatFailure(response.value).message)
        }
    }

    override suspend fun onAllowPushNotifications(): Action {
        // Marketing is allowed before the request. Invoice and payments are allowed only if the
        // subscription succeeds, yet the method returns the success action either way.
        repository.marketingPushAvailability = UserNotificationAvailability.ALLOW
        val response = pushRepository.subscribeToPushNotifications(true, true)
        if (response is Response.Result) {
            repository.invoicePushAvailability = UserNotificationAvailability.ALLOW
            repository.paymentsPushAvailability = UserNotificationAvailability.ALLOW
            reporter.report(PushNotificationEvent(NotificationsAction.SubscribePushNotification()))
        }
        return Action.AllowPushNotificationsSuccess
    }

    override suspend fun onDenyPushNotifications(): Action {
        // All three flags are set to DENY first, so `subscribeOnPushes` sends false for invoices
        // and payments.
        repository.invoicePushAvailability = UserNotificationAvailability.DENY
        repository.paymentsPushAvailability = UserNotificationAvailability.DENY
        repository.marketingPushAvailability = UserNotificationAvailability.DENY
        subscribeOnPushes()
        return Action.DenyPushNotificationsSuccess
    }

    override suspend fun suggestIdea(): Action {
        reporter.report(MainScreenEvent.sendIdea())
        return showEmailForm(EmailForm.ASK_DEVELOPERS)
    }

    override fun openInformerDetails(metricType: Int): Action {
        // -84442 identifies the refunds collateral balance informer
        return if (metricType == -84442) {
            val event = MainScreenEvent.openRefundBalance()
            reporter.report(event)
            val counterparty = counterpartiesRepository.getSelectedCounterparty().getResultOrNull()
            val cpLifecycleId = counterparty?.lifecycleId ?: ""
            val shop = counterpartiesRepository.getSelectedShop().getResultOrNull()
            val shopId = shop?.id ?: ""

            Action.OpenRefillScreen(shopId, cpLifecycleId)
        } else
            Action.OpenInformerDetailsSuccess(metricType)
    }

    /**
     * Order: counterparty, shop id, capabilities. A failure in either request becomes a snackbar.
     * Otherwise the chat capability picks chat over the email form.
     */
    override suspend fun write2Support(): Action {
        val counterparty = counterpartiesRepository.getSelectedCounterparty()

        if (counterparty is Response.Fail) {
            return Action.ShowErrorSnackBar(formatFailure(counterparty.value).message)
        }

        // Safe to cast because the `Fail` branch returned above.
        val cpLifecycleId = (counterparty as Response.Result).value.lifecycleId
        // Falls back to an empty string when no shop is selected, and that value is still sent to
        // the capabilities request.
        val shopId = getShopId()
        val capabilitiesResponse = capabilitiesRepository.getCapabilities(cpLifecycleId, listOf(shopId))

        if (capabilitiesResponse is Response.Fail) {
            return Action.ShowErrorSnackBar(formatFailure(capabilitiesResponse.value).message)
        }

        if (capabilitiesResponse is Response.Result &&
            capabilitiesResponse.value.userCapabilities.chatWithSupport
        ) {
            reporter.report(MainScreenEvent.callChat())
            return Action.ShowChat
        }

        reporter.report(MainScreenEvent.mailSupportMain())
        return showEmailForm(EmailForm.GENERAL_QUESTIONS)
    }

    override suspend fun notificationCountChanges(): Action {
        return Action.UpdateNotificationsCount(getCount())
    }

    override suspend fun loadPushData(): Action {
        // Cleared before any request, so a failing load is not retried through this flag.
        shouldLoadPushData = false
        // Read before `loadPushInfo`, which overwrites the invoice flag on success. This variable
        // therefore holds the value from before this call.
        val localAvailability = repository.invoicePushAvailability
        val pushNotificationInfo = loadPushInfo()

        // `&&` binds tighter than `||`. A token is needed either when the server has no settings
        // for this device, or when the prior local invoice flag was UNKNOWN.
        val needGetToken = pushNotificationInfo.isFailure &&
            pushNotificationInfo.exceptionOrNull() is
            PushNotificationFailure.NoPushNotificationSettingsFoundFailure ||
            localAvailability == UserNotificationAvailability.UNKNOWN

        if (pushNotificationInfo.isSuccess) {
            // On success the server's invoice and payment flags are sent back as the subscription
            // and also stored through `updatePushNotificationInfo`.
            pushNotificationInfo.getOrThrow()
                .run {
                    pushRepository.subscribeToPushNotifications(
                        invoiceNotification, paymentNotification
                    )
                    pushRepository.updatePushNotificationInfo(
                        invoiceNotification, paymentNotification
                    )
                }
        }
        if (needGetToken) {
            // Example: no server settings and a local ALLOW means a resubscribe with the stored
            // flags, refreshing the token first if the UUID repository asks for it. A local
            // UNKNOWN returns the subscription-offer dialog right away and skips the marketing and
            // bottom-sheet steps below.
            when (localAvailability) {
                UserNotificationAvailability.ALLOW,
                UserNotificationAvailability.DENY -> {
                    if (uuidRepository.shouldResubscribe) {
                        tokenRepository.refreshNotificationToken()
                        // Reset only after a refresh, so the refresh happens at most once per
                        // request for it.
                        uuidRepository.shouldResubscribe = false
                    }
                    subscribeOnPushes()
                }
                UserNotificationAvailability.UNKNOWN -> {
                    return Action.ShowNotificationViewModel(
                        ShowDialogViewModel(shouldOfferPushSubscription)
                    )
                }
            }
        }

        // Runs before the bottom-sheet content is built. Both steps copy the invoice flag into a
        // flag that is still UNKNOWN.
        changeMarketingPushAvailabilityInCaseIfItUnknown()
        return Action.ShowNotificationViewModel(
            ShowDialogViewModel(
                showDialog = true,
                bottomSheetContent = createNavigateToNotificationsBottomSheetContent()
            )
        )
    }

    private suspend fun loadData(): Response<MainScreenViewModel> {
        val response = loadSelectedShop()
        // A failed shop load is returned unchanged, so `selectedShop` keeps its earlier value.
        val shop = when (response) {
            is Response.Result -> response.value
            is Response.Fail -> return response
        }
        selectedShop = shop
        return loadShopData(shop)
    }

    private suspend fun loadSelectedShop(): Response<ShopItem> =
        counterpartiesRepository.getCounterparties(true)
            .ifSuccessful {
                loadSelectedShopUseCase.loadShop()
            }

    private fun loadDataFailed(response: Response.Fail): Action {
        // User failures and counterparty-lifecycle failures get dedicated screens. Any other
        // failure is formatted into the generic error view.
        return when (val failure = response.value) {
            is Failure.UserFailure -> {
                Action.ShowCounterpartyUserFailScreen(failure)
            }
            is CounterpartyLifecycleFailure -> {
                Action.ShowCounterpartyFailScreen(failure)
            }
            else -> Action.LoadError(ScreenErrorViewModel(formatFailure(failure)))
        }
    }

    private suspend fun loadShopData(shop: ShopItem): Response<MainScreenViewModel> {
        val cp = counterpartiesRepository.getSelectedCounterparty().let {
            when (it) {
                is Response.Result -> it.value
                is Response.Fail -> return it
            }
        }
        // Cached before the later requests, so it stays updated even if capabilities, analytics or
        // payments fail.
        selectedCounterparty = cp
        val canSwitchShop = getCanSwitchShop()
        // Clears the OAuth flag as a side effect. Because this runs before the requests below, a
        // later failure in this load still leaves the flag cleared.
        val showOauth = showOauthSuccessIfNeed()
        val notificationsMainScreenViewModel = loadNotificationsCount()
        // A missing-capabilities failure still yields a screen; see `returnFailCapabilities`.
        // Other failures end the load.
        val capabilities =
            capabilitiesRepository.getCapabilities(cp.lifecycleId, shop.id).getOrElse {
                return it.returnFailCapabilities(
                    shop.title, notificationsMainScreenViewModel, canSwitchShop, showOauth
                )
            }

        // Analytics must succeed before payments are requested. Either failure replaces the whole
        // screen result.
        val analytics = loadAnalytics(shop.id, capabilities)
            .getOrElse { return it }
        val payments = loadPayments()
            .getOrElse { return it }

        return Response.Result(
            MainScreenViewModel(
                shop.title,
                analytics,
                payments,
                notificationsMainScreenViewModel,
                canSwitchShop,
                showOauth
            )
        )
    }

    private fun showOauthSuccessIfNeed(): Boolean {
        // True only when OAuth is available and has not yet been shown.
        val showOauthSuccess = oauthRepository.isOauthAvailable &&
            oauthRepository.shouldShowOAuth
        if (showOauthSuccess) updateOauthWasShown()
        return showOauthSuccess
    }

    private suspend fun getCanSwitchShop(): Boolean {
        // Counts shops across all counterparties. Example: two counterparties with one shop each
        // give 2 shops, so switching is allowed. A failed request means no switching.
        val canSwitchShop = when (val response = counterpartiesRepository.getCounterparties()) {
            is Response.Result -> {
                val shops = response.value.flatMap { it.shops }
                shops.size > 1
            }
            is Response.Fail -> false
        }
        return canSwitchShop
    }

    /**
     * Turns only `NoShopCapabilities` into a usable screen, with every informer disabled and
     * payment statistics not allowed. Any other failure is returned as is.
     */
    private fun Response.Fail.returnFailCapabilities(
        shopTitle: String,
        notificationsMainScreenViewModel: NotificationsMainScreenViewModel,
        canSwitchShop: Boolean,
        showOauth: Boolean
    ) =
        if (this.value is ShopCapabilitiesFailure.NoShopCapabilities) {
            Response.Result(
                MainScreenViewModel(
                    shopTitle,
                    AnalyticsMainScreenViewModel.DisabledAllInformers,
                    PaymentsMainScreenViewModel.PaymentsStatisticsNotAllowed,
                    notificationsMainScreenViewModel,
                    canSwitchShop,
                    showOauth
                )
            )
        } else {
            this
        }

    private suspend fun loadNotificationsCount(): NotificationsMainScreenViewModel = getCount()

    /**
     * A failed news request shows nothing, without touching remote config or reporting.
     */
    private suspend fun getCount(): NotificationsMainScreenViewModel {
        val notificationsCountResponse = notificationsRepository.getNewsCount()
        if (notificationsCountResponse.exceptionOrNull() != null) {
            return NotificationsMainScreenViewModel.Empty
        }
        val newsCount: NewsCount = notificationsCountResponse.getOrThrow()
        val noNews = newsCount.total == 0
        val noUnread = newsCount.unread == 0
        val newsBannersAvailable = newsCount.notificationBannersAvailable
        // True only if the remote config exists and has at least one banner item.
        val banners = remoteConfigRepository.getRemoteApplicationConfig()
            ?.applicationConfig
            ?.banners
            ?.items.isNullOrEmpty().not()

        // Branches are checked in order. Example: total 0 shows Empty unless both banner sources
        // are present. With total 3, unread 2, banners available but none in config, the result is
        // `UnreadContent` with count 2. With total 3 and unread 0, it is `Content`.
        return when {
            noNews && (!newsBannersAvailable || !banners) -> {
                NotificationsMainScreenViewModel.Empty
            }
            // This branch can also be reached with no news at all, since the first branch lets a
            // zero total through when both banner sources are present.
            newsBannersAvailable && banners -> {
                reporter.report(MainScreenEvent.hasBanners())
                NotificationsMainScreenViewModel.Banners(
                    R.string.ym_counterparty_notifications_unread_banners_title,
                    true
                )
            }
            !noUnread -> {
                reporter.report(MainScreenEvent.hasUnreadNews())
                NotificationsMainScreenViewModel.UnreadContent(
                    R.string.ym_counterparty_notifications_unread_notifications_card_title,
                    newsCount.unread,
                    newsBannersAvailable
                )
            }
            else -> {
                reporter.report(MainScreenEvent.hasReadNews())
                NotificationsMainScreenViewModel.Content(
                    R.string.ym_counterparty_notifications_notifications_card_title,
                    newsBannersAvailable
                )
            }
        }
    }

    private suspend fun showEmailForm(emailForm: EmailForm): Action {
        // The shop id comes from the selected shop, while the lifecycle id comes from the
        // profile's current counterparty, not from `selectedCounterparty`.
        return when (val response = profileRepository.getProfileInfo()) {
            is Response.Result -> {
                val profileInfo = response.value
                val shopId = getShopId()
                Action.ShowEmailForm(
                    emailForm,
                    profileInfo.name,
                    profileInfo.currentUserRole,
                    shopId,
                    profileInfo.currentCounterparty.lifecycleId
                )
            }
            is Response.Fail -> Action.ShowErrorSnackBar(formatFailure(response.value).message)
        }
    }

    private fun updateOauthWasShown() {
        oauthRepository.shouldShowOAuth = false
    }

    private suspend fun loadAnalytics(
        shopId: String,
        shopCapabilities: ShopCapabilities
    ): Response<AnalyticsMainScreenViewModel> {
        // Returns the all-disabled model without any request when the shop may neither view
        // statistics nor manage the collateral balance.
        return if (shopCapabilities.viewPaymentsStatistics ||
            shopCapabilities.manageRefundsCollateralBalance
        ) {
            loadAnalyticsMainScreenWidgets(shopId, shopCapabilities)
        } else {
            Response.Result(AnalyticsMainScreenViewModel.DisabledAllInformers)
        }
    }

    private suspend fun loadAnalyticsMainScreenWidgets(
        shopId: String,
        shopCapabilities: ShopCapabilities
    ): Response<AnalyticsMainScreenViewModel> {
        // Items are added in a fixed order: today's proceeds, the previous day's proceeds, then
        // the collateral balance, each only if allowed.
        val items = mutableListOf<AnalyticsMainScreenItem>()

        if (shopCapabilities.viewPaymentsStatistics) {

            val firstToDayModel = IntervalModel.today(timeZoneStorage.timeZoneId)
            // A failed proceeds request aborts the whole analytics block, and through
            // `loadShopData` the whole screen load.
            val firstTodayMetrics =
                analyticsRepository.loadProceeds(shopId, firstToDayModel)
                    .getOrElse { return it }
            // An empty metrics list falls back to a proceeds-amount item with no values, dated at
            // the interval start.
            val firstTodayItem = firstTodayMetrics.toAnalyticsItem(firstToDayModel.from)
                ?: firstToDayModel.from.emptyAnalyticsItem()

            // Same interval moved back one day, so the second card shows the previous day.
            val secondToDayModel = firstToDayModel
                .minusDays(days = 1L)
            val secondTodayMetrics =
                analyticsRepository.loadProceeds(shopId, secondToDayModel)
                    .getOrElse { return it }
            val secondTodayItem = secondTodayMetrics.toAnalyticsItem(secondToDayModel.from)
                ?: secondToDayModel.from.emptyAnalyticsItem()

            items += firstTodayItem
            items += secondTodayItem
        }

        if (shopCapabilities.manageRefundsCollateralBalance) {
            // Any failure or missing balance is reported as an internet-connection failure,
            // whatever the actual error was.
            val collateralModel = analyticsRepository.getCollateralBalance(shopId).getOrNull()
            val collateralItem = collateralModel?.toCollateralBalanceView()
                ?: return Response.Fail(Failure.InternetConnectionFailure)
            items += collateralItem
        }

        return Response.Result(AnalyticsMainScreenViewModel.Enabled(items))
    }

    private suspend fun loadPushInfo(): Result<CheckoutNotificationInfo> {
        // Side effect on success: the stored invoice flag becomes ALLOW or DENY from the server's
        // `invoiceNotification`, and a null value maps to DENY. A failure leaves the flag
        // untouched.
        return pushRepository.loadPushNotificationInfo()
            .also { result ->
                if (result.isSuccess) {
                    repository.invoicePushAvailability = result.getOrNull()
                        ?.let { checkoutInfo ->
                            if (checkoutInfo.invoiceNotification)
                                UserNotificationAvailability.ALLOW
                            else
                                UserNotificationAvailability.DENY
                        }
                        ?: UserNotificationAvailability.DENY
                }
            }
    }

    private fun loadPayments(): Response<PaymentsMainScreenViewModel> {
        // Requests with no status filter. An `UnavailableForShop` permission failure is not an
        // error here: it turns into the not-allowed payments state, while other failures end the
        // load.
        val paymentCountResponse = paymentRepository.load(LAST_PAYMENTS_LIMIT, listOf())
            .getOrElse {
                if (it is Response.Fail &&
                    it.value is Failure.PermissionRuleFailure.UnavailableForShop
                ) {
                    return Response.Result(PaymentsMainScreenViewModel.PaymentsStatisticsNotAllowed)
                } else {
                    return it
                }
            }
        // Runs only if the first request succeeded, so a failure here also replaces the whole
        // payments result.
        val waitingPaymentsResponse = paymentRepository
            .load(LAST_PENDING_PAYMENTS_LIMIT, listOf(PaymentStatus.WAITING_FOR_CAPTURE))
            .getOrElse { return it }

        return Response.Result(
            PaymentsMainScreenViewModel.Content(
                isManyPayments = waitingPaymentsResponse.nextId != null,
                lastPayments = paymentCountResponse.data,
                holdPayments = waitingPaymentsResponse.data
            )
        )
    }

    private fun RefundsCollateralBalance.toCollateralBalanceView(): AnalyticsMainScreenItem =
        AnalyticsMainScreenItem.CollateralBalanceAnalyticsMainScreenItem(collateralBalanceAmount)

    private fun changeMarketingPushAvailabilityInCaseIfItUnknown() {
        // Only an UNKNOWN marketing flag is overwritten; a flag already chosen by the user is
        // kept.
        if (repository.marketingPushAvailability == UserNotificationAvailability.UNKNOWN) {
            repository.marketingPushAvailability = repository.invoicePushAvailability
        }
    }

    private fun getShopId(): String {
        // An empty string stands for a failed lookup, and callers pass it on unchanged.
        val response = counterpartiesRepository.getSelectedShop()
        return (response as? Response.Result)?.value?.id ?: ""
    }

    private fun List<TotalValue>.toAnalyticsItem(date: OffsetDateTime): AnalyticsMainScreenItem? {
        // Only the first metric is used; an empty list returns null so the caller can fall back.
        val foundItem = firstOrNull()
        return foundItem?.let {
            AnalyticsMainScreenItem.MetricAnalyticsMainScreenItem(
                date,
                foundItem.type,
                foundItem.absoluteValue,
                foundItem.relativeValue
            )
        }
    }

    private suspend fun subscribeOnPushes() {
        // Sends the stored invoice and payments flags, so callers must set those flags before
        // calling.
        pushRepository.subscribeToPushNotifications(
            repository.invoicePushAvailability.isAllowed(),
            repository.paymentsPushAvailability.isAllowed()
        )
    }

    private suspend fun createNavigateToNotificationsBottomSheetContent(): NavigateToNotificationsBottomSheetContent? {
        // Returns null once payments availability is known. Otherwise it subscribes, copies the
        // invoice flag into the payments flag and builds the sheet. After the copy, later calls
        // return null unless the copied value was itself UNKNOWN.
        return if (repository.paymentsPushAvailability != UserNotificationAvailability.UNKNOWN) {
            null
        } else {
            val allowed = repository.invoicePushAvailability.isAllowed()
            pushRepository.subscribeToPushNotifications(
                allowed, repository.invoicePushAvailability.isAllowed()
            )
            repository.paymentsPushAvailability = repository.invoicePushAvailability
            formatBottomSheetContent()
        }
    }

    /**
     * Placeholder for a day without metrics; only the date and the proceeds-amount type are given.
     */
    private fun OffsetDateTime.emptyAnalyticsItem() =
        AnalyticsMainScreenItem.MetricAnalyticsMainScreenItem(this, MetricType.PROCEEDS_AMOUNT)
}
