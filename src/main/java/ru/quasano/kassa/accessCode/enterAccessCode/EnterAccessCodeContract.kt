package ru.quasano.kassa.accessCode.enterAccessCode

import androidx.fragment.app.FragmentActivity
import ru.quasano.kassa.accessCode.model.AccessCodeScreenViewModel
import ru.quasano.kassa.core.arch.ScreenContract

/**
 * Контракт для экрана ввода кода доступа.
 */
interface EnterAccessCodeContract {
    /**
     * Презентер для экрана ввода кода доступа.
     */
    interface Presenter : ScreenContract.Presenter<AccessCodeScreenViewModel, EnterAccessCodeContract.View, EnterAccessCodeContract.Presenter> {

        /**
         * Попытка пройти по fingerprint
         */
        fun requestAccessCode(activity: FragmentActivity)

        /**
         * Проверка введенного кода доступа.
         */
        fun submitAccessCode(activity: FragmentActivity, accessCode: String)

        /**
         * Разлогиниться
         */
        fun logout()
    }

    /**
     * Вью для экрана ввода кода доступа.
     */
    interface View : ScreenContract.View<AccessCodeScreenViewModel, EnterAccessCodeContract.Presenter, EnterAccessCodeContract.View> {
        /**
         * Полностью закрыть экран AccessCode.
         */
        fun closeAccessCodeScreen()

        /**
         * Показать диалог разлогинивания.
         */
        fun showLogoutDialog()

        /**
         * Показать диалог принудительного разлогинивания.
         */
        fun showForceLogoutDialog()
    }

    /**
     * Holds the count of failed access code attempts; the presenter increments it on each failure
     * and resets it to zero on a correct code and on logout, so the count outlives the screen.
     */
    interface Repository {
        /**
         * Read by the presenter to choose between showing an error and forcing logout once the
         * count reaches the maximum.
         */
        var attempts: Int
    }
}
