/*
 * Pairs a view that can close itself with a presenter whose single action is logout.
 */
package ru.quasano.kassa.auth

import ru.quasano.kassa.core.arch.presenters.BasePresenter
import ru.quasano.kassa.core.arch.view.BaseView

interface AuthErrorContract {
    interface View : BaseView<Presenter, View> {
        fun closeWindow()
    }

    interface Presenter : BasePresenter<View, Presenter> {
        fun logout()
    }
}
