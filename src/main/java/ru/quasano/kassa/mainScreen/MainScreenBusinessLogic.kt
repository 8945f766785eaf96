/*
 * Drives the main screen as a state machine. invoke takes the current State and an incoming Action
 * and returns an Out holding the next State, the inputs that supply the next Action, and any
 * outputs that emit side effects. Dispatch goes first on the state (Loading, Content, Error) and
 * then on the action, so one action can mean different things in different states. Work such as
 * loading or changing shop goes to mainScreenInteractor, whose returned Actions feed back into
 * invoke. One-shot UI events leave through showEffect.
 */
package ru.quasano.kassa.mainScreen

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * showState takes a State and returns an Action. source returns the next Action without being
 * given a state. showEffect returns Unit, so effects never produce an Action. The class is itself
 * a (State, Action) -> Out function, so an instance can be passed wherever such a reducer is
 * expected.
 */
internal class MainScreenBusinessLogic(
    internal val showState: suspend (MainScreenContract.State) -> MainScreenContract.Action,
    internal val showEffect: suspend (MainScreenContract.Effect) -> Unit,
    private val source: suspend () -> MainScreenContract.Action,
    internal val mainScreenInteractor: MainScreenInteractor,
) : (MainScreenContract.State, MainScreenContract.Action) -> Out<MainScreenContract.State, MainScreenContract.Action> {

    /**
     * The when has no else branch, so these three cases cover every State. Each case hands the
     * action to that state's own extension.
     */
    override fun invoke(
        state: MainScreenContract.State,
        action: MainScreenContract.Action
    ): Out<MainScreenContract.State, MainScreenContract.Action> =
        when (state) {
            is MainScreenContract.State.Loading -> state.whenAction(action)
            is MainScreenContract.State.Content -> state.whenAction(action)
            is MainScreenContract.State.Error -> state.whenAction(action)
        }

    /**
     * Load is matched by type, while ChangeShopSuccess and Refresh are matched by equality as
     * single objects. Any action not listed keeps Loading and waits on source.
     */
    private fun MainScreenContract.State.Loading.whenAction(
        action: MainScreenContract.Action
    ): Out<MainScreenContract.State, MainScreenContract.Action> = when (action) {
        is MainScreenContract.Action.Load,
        MainScreenContract.Action.ChangeShopSuccess,
        MainScreenContract.Action.Refresh -> {
            // Stays in Loading. Both source and the interactor's load() are registered as inputs
            // for the next Action.
            Out(this) {
                input(source)
                input { mainScreenInteractor.load() }
            }
        }

        is MainScreenContract.Action.LoadDataSuccess -> {
            // Leaves Loading for Content with the loaded view model. The next Action comes through
            // showState instead of source.
            Out(MainScreenContract.State.Content(action.mainScreenViewModel)) {
                input { showState(state) }
                // shouldLoadPushData is read when this block runs. Push data is requested only if
                // it is true then; otherwise showState is the only input.
                if (mainScreenInteractor.shouldLoadPushData) {
                    input { mainScreenInteractor.loadPushData() }
                }
            }
        }

        is MainScreenContract.Action.ChangeShop -> {
            // Stays in Loading, unlike the Content branch, which switches to Loading and shows it
            // first. ChangeShopSuccess is handled only in Loading, where it calls load().
            Out(this) {
                input(source)
                input { mainScreenInteractor.shopChanged(action.isVisible, action.newShop) }
            }
        }

        is MainScreenContract.Action.ShowCounterpartyFailScreen -> {
            Out(this) {
                input(source)
                // output cannot supply an Action because showEffect returns Unit. Here source
                // alone provides the next one.
                output {
                    showEffect(MainScreenContract.Effect.ShowCounterpartyFailScreen(action.failure))
                }
            }
        }

        is MainScreenContract.Action.LoadError -> {
            // Moves to Error with the error view model. From Error, only Load and Refresh lead to
            // another state.
            Out(MainScreenContract.State.Error(action.screenErrorViewModel)) {
                input { showState(state) }
            }
        }

        is MainScreenContract.Action.ShowNotificationViewModel -> {
            Out(this) {
                input(source)
                output { showEffect(MainScreenContract.Effect.ShowNotificationViewModel(action.dialogViewModel)) }
            }
        }

        else -> Out.skip(this, source)
    }

    /**
     * LoadDataSuccess, LoadError and ChangeShopSuccess are not matched here. If one of them
     * arrives while in Content, it falls through to the skip branch.
     */
    private fun MainScreenContract.State.Content.whenAction(
        action: MainScreenContract.Action
    ): Out<MainScreenContract.State, MainScreenContract.Action> = when (action) {
        is MainScreenContract.Action.Load,
        MainScreenContract.Action.Refresh -> {
            // Drops back to Loading, with showState and load() as inputs. Any LoadDataSuccess or
            // LoadError that follows is then matched against Loading.
            Out(MainScreenContract.State.Loading) {
                input { showState(state) }
                input { mainScreenInteractor.load() }
            }
        }

        is MainScreenContract.Action.ChangeShop -> {
            Out(MainScreenContract.State.Loading) {
                input { showState(state) }
                input { mainScreenInteractor.shopChanged(action.isVisible, action.newShop) }
            }
        }

        is MainScreenContract.Action.SelectPayment -> {
            // Payment selection takes two steps. The interactor handles the choice, and the
            // SelectPaymentSuccess branch below turns the payment and shopId into the ShowPayment
            // effect.
            Out(this) {
                input(source)
                input { mainScreenInteractor.onPaymentSelected(action.payment) }
            }
        }

        is MainScreenContract.Action.ShowErrorSnackBar -> {
            Out(this) {
                input(source)
                output { showEffect(MainScreenContract.Effect.ShowErrorSnackBar(action.text)) }
            }
        }

        is MainScreenContract.Action.SelectPaymentSuccess -> {
            Out(this) {
                input(source)
                output {
                    showEffect(MainScreenContract.Effect.ShowPayment(action.payment, action.shopId))
                }
            }
        }

        is MainScreenContract.Action.AllowPushNotifications -> {
            // The push permission answers (allow here, deny below) go only to the interactor. The
            // state stays Content.
            Out(this) {
                input(source)
                input { mainScreenInteractor.onAllowPushNotifications() }
            }
        }

        is MainScreenContract.Action.DenyPushNotifications -> {
            Out(this) {
                input(source)
                input { mainScreenInteractor.onDenyPushNotifications() }
            }
        }

        is MainScreenContract.Action.SuggestIdea -> {
            Out(this) {
                input(source)
                input { mainScreenInteractor.suggestIdea() }
            }
        }

        is MainScreenContract.Action.ShowEmailForm -> {
            // All five form fields are passed straight into the effect without being changed.
            Out(this) {
                input(source)
                output {
                    showEffect(
                        MainScreenContract.Effect.ShowEmailForm(
                            action.form, action.name, action.role, action.shopId, action.lifecycleId
                        )
                    )
                }
            }
        }

        is MainScreenContract.Action.OpenRefillScreen -> {
            Out(this) {
                input(source)
                output { showEffect(MainScreenContract.Effect.ShowRefillScreen(action.lifecycleId, action.shopId)) }
            }
        }

        is MainScreenContract.Action.WriteToSupport -> {
            Out(this) {
                input(source)
                input { mainScreenInteractor.write2Support() }
            }
        }

        is MainScreenContract.Action.ShowChat -> {
            Out(this) {
                input(source)
                output { showEffect(MainScreenContract.Effect.ShowChat) }
            }
        }

        is MainScreenContract.Action.OpenAllNotifications -> {
            Out(this) {
                input(source)
                output {
                    showEffect(MainScreenContract.Effect.ShowAllNotifications(action.notificationBannersAvailable))
                }
            }
        }

        is MainScreenContract.Action.NotificationCountChanges -> {
            // Pairs with UpdateNotificationsCount below, which forwards the notifications view
            // entity to the UI as an effect.
            Out(this) {
                input(source)
                input { mainScreenInteractor.notificationCountChanges() }
            }
        }

        is MainScreenContract.Action.UpdateNotificationsCount -> {
            Out(this) {
                input(source)
                output { showEffect(MainScreenContract.Effect.UpdateNotificationsCount(action.notificationsViewEntity)) }
            }
        }

        is MainScreenContract.Action.OpenInformerDetails -> {
            // Pairs with OpenInformerDetailsSuccess below, which emits ShowInformerDetails for the
            // same metricType.
            Out(this) {
                input(source)
                input { mainScreenInteractor.openInformerDetails(action.metricType) }
            }
        }

        is MainScreenContract.Action.OpenInformerDetailsSuccess -> {
            Out(this) {
                input(source)
                output { showEffect(MainScreenContract.Effect.ShowInformerDetails(action.metricType)) }
            }
        }

        is MainScreenContract.Action.AddInvoice -> {
            // The interactor decides the outcome. ShowInvoiceCreationDialog and
            // ShowInvoiceCreationDisabled are the two effect branches that follow.
            Out(this) {
                input(source)
                input { mainScreenInteractor.addInvoice() }
            }
        }

        is MainScreenContract.Action.ShowInvoiceCreationDialog -> {
            Out(this) {
                input(source)
                output { showEffect(MainScreenContract.Effect.ShowInvoiceCreationDialog) }
            }
        }

        is MainScreenContract.Action.ShowInvoiceCreationDisabled -> {
            Out(this) {
                input(source)
                output { showEffect(MainScreenContract.Effect.ShowInvoiceCreationDisabled) }
            }
        }

        is MainScreenContract.Action.ShowNotificationViewModel -> {
            // Handled the same way as in Loading, so this dialog can appear in either state.
            Out(this) {
                input(source)
                output { showEffect(MainScreenContract.Effect.ShowNotificationViewModel(action.dialogViewModel)) }
            }
        }

        else -> Out.skip(this, source)
    }

    /**
     * Error reacts only to Load and Refresh, which return to Loading the same way as from Content.
     * Every other action keeps Error and waits on source.
     */
    private fun MainScreenContract.State.Error.whenAction(
        action: MainScreenContract.Action
    ): Out<MainScreenContract.State, MainScreenContract.Action> = when (action) {
        is MainScreenContract.Action.Load,
        MainScreenContract.Action.Refresh -> Out(MainScreenContract.State.Loading) {
            input { showState(state) }
            input { mainScreenInteractor.load() }
        }

        else -> Out.skip(this, source)
    }
}
