/*
 * Defines the change-access-code screen's MVP pieces. The view shows screen models, logout dialogs
 * and the finish call. The presenter takes entered codes and logout requests. The repository keeps
 * the flow's current step, the first new-code entry and the count of wrong old-code tries between
 * calls.
 */
package ru.quasano.kassa.accessCode.changeAccessCode

import ru.quasano.kassa.accessCode.model.AccessCodeScreenViewModel
import ru.quasano.kassa.core.arch.ScreenContract

interface ChangeAccessCodeContract {

    enum class Step {
        /**
         * Состояние для состояния ввода старого кода
         */
        SUBMITTING_OLD_CODE,

        /**
         * Состояние для состояния ввода нового кода
         */
        SUBMITTING_NEW_CODE,

        /**
         * Состояние для состояния повторного ввода нового кода
         */
        REPEATING_NEW_CODE
    }

    interface View : ScreenContract.View<AccessCodeScreenViewModel, ChangeAccessCodeContract.Presenter, ChangeAccessCodeContract.View> {

        fun showLogoutDialog()

        fun showForceLogoutDialog()

        fun finishAccessCodeCreation()
    }

    interface Presenter : ScreenContract.Presenter<AccessCodeScreenViewModel, ChangeAccessCodeContract.View, ChangeAccessCodeContract.Presenter> {

        fun startAccessCodeChanging()

        fun submitAccessCode(accessCode: String)

        fun logout()
    }

    interface Repository {

        var step: Step

        /**
         * Holds the first new-code entry until it is typed again. It is null after the flow
         * restarts or after a mismatch.
         */
        var tempAccessCode: CharSequence?

        var oldAccessCodeAttempts: Int
    }
}
