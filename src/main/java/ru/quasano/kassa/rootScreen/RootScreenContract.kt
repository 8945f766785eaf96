/*
 * Declares the root screen's view and presenter pair; each is typed with RootScreenViewModel and
 * the other's interface so ScreenContract can link them.
 */
package ru.quasano.kassa.rootScreen

import android.net.Uri
import ru.quasano.kassa.core.arch.ScreenContract

interface RootScreenContract {

    interface View : ScreenContract.View<RootScreenViewModel, Presenter, View> {
        fun updateWidgets()
        fun showTimeZoneSettings()
        fun openWebView(uri: Uri)
        fun openDialer(uri: Uri)
        /**
         * These two strings match the parameters of RemoteNotificationActivity.createIntent.
         */
        fun openRemoteNotification(message: String, webLink: String)
    }

    interface Presenter : ScreenContract.Presenter<RootScreenViewModel, View, Presenter> {
        var showNavBar: Boolean
        var useMocks: Boolean
        var isNewVersionAvailable: Boolean

        fun logout(requireAuthCenter: Boolean = false)
        fun getRemoteNotification()
        fun refreshUpdateBannerInfo()
        fun requireSignUp()
        fun acceptTimeZoneAlert()
        fun goToSettingsTimeZoneAlert()
        fun executeOnMock(action: () -> Unit)
    }
}
