/*
 * Drives the root screen by loading the user and then deciding what the shell around the content
 * should show. loadData blocks on a coroutine: it starts the widget aux-token refresh, fetches the
 * user, and branches. A user failure becomes a multi-action error view model plus a
 * merchant-status metric. Other failures are returned as Fail. On success it may refresh the time
 * zone and compare it with the device zone, then fetch app update info and set showNavBar and
 * isNewVersionAvailable before building the Success view model. Alert and logout actions report
 * metrics and update repository state.
 */
package ru.quasano.kassa.rootScreen

import android.net.Uri
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import ru.quasano.kassa.appUpdate.repository.AppUpdateRepository
import ru.quasano.kassa.appUpdate.repository.isNewVersionAvailable
import ru.quasano.kassa.appUpdate.repository.isUpdateBannerAvailable
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.model.toMerchantStatusMetric
import ru.quasano.kassa.core.arch.presenters.AbstractScreenPresenter
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.AuthEvent
import ru.quasano.kassa.core.metrica.events.AuthorizationParam
import ru.quasano.kassa.core.metrica.events.MerchantStatus
import ru.quasano.kassa.core.metrica.events.NotificationParam
import ru.quasano.kassa.core.metrica.events.NotificationsEvent
import ru.quasano.kassa.core.metrica.events.TimeZoneDifferentAction
import ru.quasano.kassa.core.mockConfig.MockConfig
import ru.quasano.kassa.core.model.MultiActionsErrorContent
import ru.quasano.kassa.core.repositories.config.RemoteConfigRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.rootScreen.repository.UserRepository
import ru.quasano.kassa.timezone.repository.TimeZoneRepository
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.auxAuthorization.AuxAuthorizationRepository
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxTokenScope

class RootScreenPresenter(
    private val authHandler: AuthHandler,
    private val userRepository: UserRepository,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val reporter: Reporter,
    private val mockRepository: MockRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val formatMultiActionsContentError: (Failure.UserFailure) -> MultiActionsErrorContent,
    private val signUpUri: () -> Uri,
    private val auxAuthorizationRepository: AuxAuthorizationRepository,
    private val widgetAuxTokenRepository: WidgetAuxTokenRepository,
    private val timeZoneRepository: TimeZoneRepository,
    private val appUpdateRepository: AppUpdateRepository,
    formatFailure: (Failure) -> ScreenErrorContent,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler,
    private val defaultCoroutineExceptionHandler: CoroutineExceptionHandler
) : AbstractScreenPresenter<RootScreenViewModel, RootScreenViewModel, RootScreenContract.View, RootScreenContract.Presenter>(
    formatFailure,
    executors,
    defaultErrorHandler
), RootScreenContract.Presenter {

    override var useMocks: Boolean
        get() = mockRepository.useMocks
        set(value) {
            mockRepository.useMocks = value
            // Runs on every assignment, even when the new value equals the old one.
            counterpartiesRepository.clearData()
        }
    /**
     * Becomes true only after loadDataSuccess passes the time zone step; failed loads leave it as
     * it was.
     */
    override var showNavBar: Boolean = false
    override var isNewVersionAvailable: Boolean = false

    /**
     * runBlocking holds the calling thread until the user request and, on success, the time zone
     * and update requests finish.
     */
    override fun loadData(id: String?): Response<RootScreenViewModel> = runBlocking {
        loadAuxTokenIfNeed()

        val userResult = userRepository.user()

        val error = userResult.exceptionOrNull()

        // Only the presence of an error is checked; the loaded user value itself is not used here.
        if (error != null) {
            return@runBlocking loadDataFailed(error.toFailure())
        }

        return@runBlocking loadDataSuccess()
    }

    override fun goToSettingsTimeZoneAlert() {
        runBlocking {
            sendGoToSettingsEvent()
            // Clearing the stored flag makes getShowTimeZoneDiffAlert in loadDataSuccess return
            // false, so the alert is not offered again.
            timeZoneRepository.setShowTimeZoneDiffAlert(false)
            onView {
                showTimeZoneSettings()
            }
        }
    }
    private suspend fun loadDataSuccess(): Response<RootScreenViewModel> {
        var needShowTimeZoneAlert = false
        // When no refresh is needed, no comparison happens and the alert stays off.
        if (timeZoneRepository.haveToRefreshTimeZoneId) {
            val timeZoneResult = timeZoneRepository.refreshTimeZone()

            val error = timeZoneResult.exceptionOrNull()
            if (error != null) {
                // A time zone refresh error fails the whole load, even though the user loaded
                // successfully.
                return Response.Fail(error.toFailure())
            }
            // For example, a refreshed zone of Europe/Moscow on a device set to Asia/Yekaterinburg
            // is a mismatch, but the alert still appears only if the stored flag allows it.
            if (!compareTimeZones(timeZoneResult.getOrThrow().id)) {
                needShowTimeZoneAlert = timeZoneRepository.getShowTimeZoneDiffAlert()
            }
        }

        val appInfoResult = appUpdateRepository.refreshAppUpdateInfo()
        // A failed update check is not fatal: null info yields no banner and isNewVersionAvailable
        // false.
        val appUpdateInfo = appInfoResult.getOrNull()

        showNavBar = true

        isNewVersionAvailable = appUpdateInfo?.isNewVersionAvailable() ?: false

        if (appUpdateInfo == null) {
            return Response.Result(
                RootScreenViewModel.Success(
                    withTimeZoneNotice = needShowTimeZoneAlert,
                    appUpdateInfo = null,
                    isNewVersionAvailable = isNewVersionAvailable,
                    isUpdateBannerAvailable = false
                )
            )
        }
        // The banner decision depends on the version info stored as already shown, which
        // refreshUpdateBannerInfo updates.
        val currentShownVersion = appUpdateRepository.getShownVersionInfo()
        val isUpdateBannerAvailable = appUpdateInfo.isUpdateBannerAvailable(currentShownVersion)

        return Response.Result(
            RootScreenViewModel.Success(
                withTimeZoneNotice = needShowTimeZoneAlert,
                appUpdateInfo = appUpdateInfo,
                isNewVersionAvailable = isNewVersionAvailable,
                isUpdateBannerAvailable = isUpdateBannerAvailable
            )
        )
    }

    override fun refreshUpdateBannerInfo() {
        appUpdateRepository.updateShownBannerInfo()
    }

    private fun compareTimeZones(currentTimeZone: ZoneId): Boolean {
        // ZoneId equality compares IDs, not offsets, so a region such as Europe/Moscow does not
        // equal the offset +03:00 even when the clocks agree.
        return currentTimeZone == ZoneId.systemDefault()
    }

    private fun loadDataFailed(failure: Failure): Response<RootScreenViewModel> =
        if (failure is Failure.UserFailure) {
            report(failure.toMerchantStatusMetric())
            Response.Result(RootScreenViewModel.UserFailureViewModel(formatMultiActionsContentError(failure), failure))
        } else {
            report(MerchantStatus.UnknownError())
            Response.Fail(failure)
        }

    private fun sendGoToSettingsEvent() {
        // Passes shouldIgnoreMock = true, unlike report at the bottom, which relies on the
        // reporter's default.
        reporter.report(
            NotificationsEvent(
                NotificationParam.TimeZoneAction(TimeZoneDifferentAction.OpenSettingsTimeZone())
            ),
            shouldIgnoreMock = true
        )
    }

    override fun acceptTimeZoneAlert() {
        runBlocking {
            sendAcceptTimeZoneAlert()
            timeZoneRepository.setShowTimeZoneDiffAlert(false)
        }
    }

    private fun sendAcceptTimeZoneAlert() {
        reporter.report(
            NotificationsEvent(
                NotificationParam.TimeZoneAction(TimeZoneDifferentAction.CloseNotification())
            ),
            shouldIgnoreMock = true
        )
    }

    /**
     * The loaded type and the view type are the same, so no mapping is needed.
     */
    override fun toViewModel(item: RootScreenViewModel): RootScreenViewModel = item

    private fun loadAuxTokenIfNeed() {
        async {
            // Checks the global MockConfig flag rather than mockRepository. Returning here also
            // skips updateWidgets.
            if (MockConfig.useMocks) return@async
            (authHandler.getDecryptedToken() as? Response.Result)?.let { token ->
                val maxDelay = OffsetDateTime.now()
                val savedToken = widgetAuxTokenRepository.getToken()
                if (savedToken == null || savedToken.expireAt.isBefore(maxDelay)) {
                    val aux = auxAuthorizationRepository.auxAuthorization(
                        token.value,
                        listOf(AuxTokenScope.MerchantDashboard.PaymentsInfo)
                    )
                    // On a non-success result the old token, possibly expired or null, stays
                    // stored.
                    if (aux is Result.Success) {
                        widgetAuxTokenRepository.setToken(aux.value)
                    }
                }

            }
            // Runs whether or not a new token was obtained, including when no decrypted token was
            // available.
            onView {
                updateWidgets()
            }
        }
    }

    override fun logout(requireAuthCenter: Boolean) {
        authHandler.logout(requireAuthCenter) {
            // Assigns mockRepository directly rather than through useMocks, so counterparty data
            // is not cleared here.
            mockRepository.useMocks = false
        }
    }

    override fun getRemoteNotification() {
        // Failures go to the injected exception handler instead of surfacing to the view.
        scope.launch(defaultCoroutineExceptionHandler) {
            remoteConfigRepository.fetchRemoteConfig()
        }
    }

    override fun executeOnMock(action: () -> Unit) {
        // The action runs synchronously, and only when mockRepository reports that mocks are on.
        if (useMocks) {
            action()
        }
    }

    override fun requireSignUp() {
        // The URI is obtained from the provider on each call.
        val uri = signUpUri()
        onView {
            openWebView(uri)
        }
    }

    private fun report(status: MerchantStatus) {
        // Used only by loadDataFailed, wrapping each merchant status in an authorization event.
        reporter.report(AuthEvent(AuthorizationParam.MerchantPageStatus(status)))
    }
}
