/*
 * Ties the create-access-code view, presenter and repository together: the presenter gets each
 * submitted code with its activity, the view ends the flow with success or error, and the
 * repository holds a nullable temporary code.
 */
package ru.quasano.kassa.accessCode.createAccessCode

import androidx.fragment.app.FragmentActivity

import ru.quasano.kassa.accessCode.model.AccessCodeScreenViewModel
import ru.quasano.kassa.core.arch.ScreenContract

interface CreateAccessCodeContract {

    interface View : ScreenContract.View<AccessCodeScreenViewModel, Presenter, View> {

        fun finishAccessCodeCreation()

        fun finishAccessCodeCreationWithError()
    }

    interface Presenter : ScreenContract.Presenter<AccessCodeScreenViewModel, View, Presenter> {

        fun submitAccessCode(activity: FragmentActivity, accessCode: String)
    }

    interface Repository {

        var tempAccessCode: CharSequence?
    }
}
