/*
 * Concrete access-code entry screen that connects the shared AccessCodeFragment layout and
 * keyboard to an injected presenter. Once the view exists, it asks the presenter for the access
 * code. The presenter then drives the fragment through showViewModel, closeAccessCodeScreen and
 * the two logout dialogs, while key presses come back through submitAccessCode.
 */
package ru.quasano.kassa.accessCode.enterAccessCode.view

import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.quasano.kassa.accessCode.enterAccessCode.EnterAccessCodeContract
import ru.quasano.kassa.accessCode.model.AccessCodeScreenViewModel
import ru.quasano.kassa.accessCode.view.AccessCodeFragment
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenViewModel

@AndroidEntryPoint
internal class EnterAccessCodeFragment : Hilt_EnterAccessCodeFragment(), EnterAccessCodeContract.View {

    @field:Inject
    override lateinit var presenter: EnterAccessCodeContract.Presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only after the view is created, because showViewModel writes into the binding
        // that onCreateView sets up.
        presenter.requestAccessCode(requireActivity())
    }

    override fun showViewModel(viewModel: ScreenViewModel<AccessCodeScreenViewModel>) {
        // Results arriving after the fragment is detached are dropped.
        if (!isAdded) return

        // Only data states are rendered; any other ScreenViewModel is ignored.
        when (viewModel) {
            is ScreenDataViewModel -> showAccessCodeViewModel(viewModel.data)
            else -> Unit
        }
    }

    override fun closeAccessCodeScreen() {
        activity?.finish()
    }

    /**
     * Each key press passes the whole code entered so far, not just the new digit.
     */
    override fun submitAccessCode(accessCode: String) {
        presenter.submitAccessCode(requireActivity(), accessCode)
    }

    override fun showLogoutDialog() {
        showLogoutDialog { presenter.logout() }
    }

    override fun showForceLogoutDialog() {
        showForceLogoutDialog { presenter.logout() }
    }
}
