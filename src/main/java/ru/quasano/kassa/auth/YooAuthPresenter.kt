/*
 * Drives the auth screen. In proceedData a token from the auth flow is stored, the view is asked
 * to create an access code, and user info and OAuth availability are recorded; with no token it
 * reports a failed authorization and clears user data. Login resolves a config for the chosen
 * process type and hands it to the view, while logout flags OAuth to be shown before clearing
 * data. It also sends the user's role and shop count to metrics, and can switch the app to mock
 * data with a fixed token and all push notifications denied.
 */
package ru.quasano.kassa.auth

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.api.profile.user.UserRoleType
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.presenters.AbstractPresenter
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.auth.OauthRepository
import ru.quasano.kassa.core.auth.UserInfo
import ru.quasano.kassa.core.auth.UserInfoRepository
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.AppUserRoleParam
import ru.quasano.kassa.core.metrica.events.AuthEvent
import ru.quasano.kassa.core.metrica.events.AuthorizationAction
import ru.quasano.kassa.core.metrica.events.AuthorizationParam
import ru.quasano.kassa.core.metrica.events.UserEvent
import ru.quasano.kassa.core.metrica.events.UserParam
import ru.quasano.kassa.core.metrica.events.UserShopParam
import ru.quasano.kassa.di.ConfigProvider
import ru.quasano.kassa.notifications.model.UserNotificationAvailability
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult

class YooAuthPresenter @Inject constructor(
    private val authHandler: AuthHandler,
    private val userMetricsRepository: UserMetricsRepository,
    private val reporter: Reporter,
    private val mockRepository: MockRepository,
    private val userNotificationAvailabilityRepository: UserNotificationAvailabilityRepository,
    private val userInfoRepository: UserInfoRepository,
    private val oauthRepository: OauthRepository,
    private val configProvider: ConfigProvider,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler,

    ) : AbstractPresenter<AuthContract.View, AuthContract.Presenter>(executors, defaultErrorHandler), AuthContract.Presenter {

    override fun proceedData(token: String?, userInfo: UserInfo?, oauthResult: OauthResult?) {
        async {
            // A null token alone decides failure: userInfo and oauthResult are then ignored, and
            // nothing is stored.
            token?.let {
                authHandler.setDecryptedToken(it)
                // The token is stored before the view is asked for an access code, and user info
                // is recorded only after that request.
                startAccessCodeCreation()
                userInfoRepository.userInfo = userInfo
                // OAuth counts as available whenever any oauthResult object was passed, whatever
                // its content.
                oauthRepository.isOauthAvailable = oauthResult != null
            } ?: run {
                reporter.report(
                    AuthEvent(AuthorizationParam.FailAuthorization(AuthorizationAction.Fail()))
                )
                logoutInternal()
            }
        }
    }

    override fun login(processType: Config.ProcessType) {
        async {
            // The config is resolved inside async, and only the view call goes through onView.
            val config = configProvider.getConfig(processType)
            onView {
                startAuth(config)
            }
        }
    }

    override fun logout() {
        async {
            // The flag is set before user data is cleared; the failure path in proceedData clears
            // data without setting it.
            oauthRepository.shouldShowOAuth = true
            logoutInternal()
        }
    }

    override fun sendUserMetrics() {
        async {
            // runBlocking holds the async task until the metrics call returns; any response other
            // than Response.Result sends no events.
            val response = runBlocking { userMetricsRepository.getUserMetricsData() }
            if (response is Response.Result) {
                val userRole = response.value.role
                val appUserRole = when (userRole.roleType) {
                    UserRoleType.OWNER -> AppUserRoleParam.AppUserRoleOwner()
                    UserRoleType.ADMIN -> AppUserRoleParam.AppUserRoleAdmin()
                    UserRoleType.OPERATOR -> AppUserRoleParam.AppUsersRoleOperator()
                    UserRoleType.DEVELOPER -> AppUserRoleParam.AppUserRoleDeveloper()
                    UserRoleType.ACCOUNTANT -> AppUserRoleParam.AppUserRoleAccountant()
                    UserRoleType.MANAGER -> AppUserRoleParam.AppUserRoleManager()
                    UserRoleType.UNKNOWN -> AppUserRoleParam.AppUsersRoleUnknown()
                }
                reporter.report(UserEvent(UserParam.AppUserRole(appUserRole)))

                val shops = response.value.numberOfShops
                // Counts 1 to 4 map one to one, and else catches everything else, so 7 shops and
                // also 0 shops both report UserShopsFiveOrMore.
                val userShops = when (shops) {
                    1 -> UserShopParam.UserShopsOne()
                    2 -> UserShopParam.UserShopsTwo()
                    3 -> UserShopParam.UserShopsThree()
                    4 -> UserShopParam.UserShopsFour()
                    else -> UserShopParam.UserShopsFiveOrMore()
                }
                reporter.report(UserEvent(UserParam.UserShops(userShops)))
            }
        }
    }

    /**
     * Runs on the calling thread, not through async. Enabling sets the fixed token and denies all
     * three push types; disabling only clears the flag, leaving the token and push settings as
     * they were.
     */
    override fun useMocks(useMocks: Boolean) {
        if (useMocks) {
            authHandler.setDecryptedToken("mockToken")
            userNotificationAvailabilityRepository.invoicePushAvailability = UserNotificationAvailability.DENY
            userNotificationAvailabilityRepository.marketingPushAvailability = UserNotificationAvailability.DENY
            userNotificationAvailabilityRepository.paymentsPushAvailability = UserNotificationAvailability.DENY
        }

        mockRepository.useMocks = useMocks
    }

    /**
     * Clearing runs in a coroutine on the presenter's scope, so the caller does not wait for it to
     * finish.
     */
    private fun logoutInternal() {
        scope.launch {
            authHandler.clearUserData()
        }
    }

    private fun startAccessCodeCreation() {
        onView {
            createAccessCode()
        }
    }
}
