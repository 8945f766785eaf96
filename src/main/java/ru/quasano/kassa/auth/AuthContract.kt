/*
 * Pairs the sign-in view with its presenter. The presenter is driven by login, incoming data,
 * metrics and logout calls. The view starts the auth flow from a Config and shows progress, errors
 * or a no-user screen.
 */
package ru.quasano.kassa.auth

import android.net.Uri

import ru.quasano.kassa.core.arch.presenters.BasePresenter
import ru.quasano.kassa.core.arch.view.BaseView
import ru.quasano.kassa.core.auth.UserInfo
import ru.quasano.kassa.core.model.MultiActionsErrorContent
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult

interface AuthContract {
    interface View : BaseView<Presenter, View> {
        fun startAuth(config: Config)
        fun showProgress()
        fun showSnackbarError(errorText: CharSequence)
        fun createAccessCode()
        fun showNoUserFoundError(errorContent: MultiActionsErrorContent, authUri: Uri)
    }

    interface Presenter :
        BasePresenter<View, Presenter> {
        fun login(processType: Config.ProcessType)
        /**
         * All three arguments are nullable, so implementations must handle each one being absent.
         */
        fun proceedData(token: String?, userInfo: UserInfo?, oauthResult: OauthResult?)
        fun sendUserMetrics()
        fun logout()
        fun useMocks(useMocks: Boolean)
    }
}
