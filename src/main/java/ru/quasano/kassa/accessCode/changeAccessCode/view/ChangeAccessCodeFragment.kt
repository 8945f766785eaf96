/*
 * Fragment that shows the access-code change screen on top of AccessCodeBaseFragment and passes
 * user actions to an injected presenter. The presenter starts the flow once the view exists,
 * pushes screen models back through showViewModel, and asks the view to show logout dialogs or
 * close the host activity with RESULT_OK.
 */
package ru.quasano.kassa.accessCode.changeAccessCode.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.quasano.kassa.accessCode.changeAccessCode.ChangeAccessCodeContract
import ru.quasano.kassa.accessCode.model.AccessCodeScreenViewModel
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenViewModel

@AndroidEntryPoint
class ChangeAccessCodeFragment : AccessCodeBaseFragment(), ChangeAccessCodeContract.View {

    @Inject
    override lateinit var presenter: ChangeAccessCodeContract.Presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.startAccessCodeChanging()
    }

    override fun showViewModel(viewModel: ScreenViewModel<AccessCodeScreenViewModel>) {
        // Models that arrive while the fragment is detached, and models that are not the data
        // variant, are dropped; the cast is needed because the star projection loses the data
        // type.
        if (isAdded && viewModel is ScreenDataViewModel<*>) {
            showAccessCodeViewModel(viewModel.data as AccessCodeScreenViewModel)
        }
    }

    override fun showForceLogoutDialog() {
        showForceLogoutDialog {
            presenter.logout()
        }
    }

    override fun showLogoutDialog() {
        showLogoutDialog {
            presenter.logout()
        }
    }

    override fun finishAccessCodeCreation() {
        // When detached there is no activity, so no result is set and nothing finishes.
        activity?.let {
            it.setResult(FragmentActivity.RESULT_OK)
            it.finish()
        }
    }

    override fun submitAccessCode(accessCode: String) {
        presenter.submitAccessCode(accessCode)
    }
}
