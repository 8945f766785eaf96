// Stand-in for the outside sign-in SDK's Sber ID step (ru.evtatia.sdk.auth.openSbol): its states,
// actions and effects, its business logic, and the listener of its confirmation dialog.
package ru.evtatia.sdk.auth.openSbol

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.openSbol.impl.OpenSbolViewModelFactoryImpl
import ru.evtatia.sdk.gui.dialog.YmAlertDialog
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

object OpenSbol {
    sealed class State {
        /** Asks the user whether to open the bank app. */
        object OpenSbolDialog : State()
        object Empty : State()
        /** Waits for the bank app to send the user back. */
        object Waiting : State()
    }

    sealed class Action {
        object ShowDialog : Action()
        object Open : Action()
        object WaitForDeeplink : Action()
        data class DeeplinkReceived(val data: Uri) : Action()
        object Cancel : Action()
    }

    sealed class Effect {
        object Open : Effect()
        data class FinishWithData(val data: Uri) : Effect()
        object Finish : Effect()
    }
}

/** The Sber ID step: dialog, then the bank app, then waiting for the link it sends back. */
internal class OpenSbolBusinessLogic(
    private val showState: suspend (OpenSbol.State) -> OpenSbol.Action,
    private val showEffect: suspend (OpenSbol.Effect) -> Unit,
    private val source: suspend () -> OpenSbol.Action
) : (OpenSbol.State, OpenSbol.Action) -> Out<OpenSbol.State, OpenSbol.Action> {

    override fun invoke(state: OpenSbol.State, action: OpenSbol.Action): Out<OpenSbol.State, OpenSbol.Action> =
        when (action) {
            OpenSbol.Action.ShowDialog -> Out(OpenSbol.State.OpenSbolDialog) { input { showState(this.state) } }
            OpenSbol.Action.Open -> Out(OpenSbol.State.Empty) {
                input { showState(this.state) }
                output { showEffect(OpenSbol.Effect.Open) }
            }
            OpenSbol.Action.WaitForDeeplink -> Out(OpenSbol.State.Waiting) { input { showState(this.state) } }
            is OpenSbol.Action.DeeplinkReceived -> Out(state) {
                input(source)
                output { showEffect(OpenSbol.Effect.FinishWithData(action.data)) }
            }
            OpenSbol.Action.Cancel -> Out(state) {
                input(source)
                output { showEffect(OpenSbol.Effect.Finish) }
            }
        }
}

/** Hands the dialog's answer to the activity's view model: open the bank app, or cancel. */
internal class ShowOpenSberDialogListener(private val activity: AppCompatActivity) : YmAlertDialog.DialogListener {

    @Suppress("UNCHECKED_CAST")
    private val viewModel: RuntimeViewModel<OpenSbol.State, OpenSbol.Action, OpenSbol.Effect>
        get() = ViewModelProvider(activity.viewModelStore, OpenSbolViewModelFactoryImpl())
            .get(RuntimeViewModel::class.java) as RuntimeViewModel<OpenSbol.State, OpenSbol.Action, OpenSbol.Effect>

    override fun onPositiveClick() = viewModel.handleAction(OpenSbol.Action.Open)

    override fun onNegativeClick() = viewModel.handleAction(OpenSbol.Action.Cancel)
}
