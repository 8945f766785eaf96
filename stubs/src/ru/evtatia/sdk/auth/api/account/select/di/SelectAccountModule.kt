// Stand-in for the outside sign-in SDK's SelectAccountModule: gives the account screen.
package ru.evtatia.sdk.auth.api.account.select.di

import androidx.fragment.app.Fragment
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.router.ProcessMapper
import ru.evtatia.sdk.auth.router.Router
import ru.evtatia.sdk.auth.ui.SignInFragment
import ru.evtatia.sdk.auth.utils.ResourceMapper

class SelectAccountModule {
    /** The stand-in's account screen is the plain login form; the repositories are not needed by it. */
    @Suppress("UNUSED_PARAMETER", "LongParameterList")
    fun provideSelectAccountFragment(
        loginRepository: LoginRepository,
        enrollmentRepository: EnrollmentRepository,
        passwordRecoveryRepository: PasswordRecoveryRepository,
        serverTimeRepository: ServerTimeRepository,
        router: Router,
        processMapper: ProcessMapper,
        resourceMapper: ResourceMapper,
        analyticsLogger: AnalyticsLogger
    ): Fragment = SignInFragment.newInstance()
}
