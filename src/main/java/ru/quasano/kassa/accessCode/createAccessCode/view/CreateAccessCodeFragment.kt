/*
 * Renders presenter states and forwards typed codes to the presenter, which decides when to finish
 * the host activity with success or an error.
 */
package ru.quasano.kassa.accessCode.createAccessCode.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodeContract
import ru.quasano.kassa.accessCode.model.AccessCodeScreenViewModel
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenViewModel

@AndroidEntryPoint
class CreateAccessCodeFragment : ru.quasano.kassa.accessCode.createAccessCode.view.Hilt_CreateAccessCodeFragment(), CreateAccessCodeContract.View {

    @Inject
    override lateinit var presenter: CreateAccessCodeContract.Presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends an empty code as soon as the view exists, before any key is pressed.
        presenter.submitAccessCode(requireActivity(), "")
    }

    override fun showViewModel(viewModel: ScreenViewModel<AccessCodeScreenViewModel>) {
        // Drops states that arrive while the fragment is detached.
        if (isAdded) {
            // Only data states are shown; other screen states are ignored and the data is cast
            // without a check.
            if (viewModel is ScreenDataViewModel<*>) {
                showAccessCodeViewModel(viewModel.data as AccessCodeScreenViewModel)
            }
        }
    }

    /**
     * RESULT_OK is set before finish; if the fragment is detached, nothing happens.
     */
    override fun finishAccessCodeCreation() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * No result is set, so the caller receives the default RESULT_CANCELED, as it does after back.
     */
    override fun finishAccessCodeCreationWithError() {
        activity?.finish()
    }

    override fun submitAccessCode(accessCode: String) {
        // requireActivity throws if the fragment is no longer attached.
        presenter.submitAccessCode(requireActivity(), accessCode)
    }

}
