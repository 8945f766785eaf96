/*
 * Wraps a screen's state-reducer function so that some actions send an analytics event before the
 * wrapped business logic runs. Events are reported only while the current state is Content. The
 * referrer the screen was opened from picks the event family: profile events for PROFILE,
 * main-screen events for MAIN_SCREEN, and nothing for any other value. The result of businessLogic
 * is returned unchanged, so this wrapper never alters a state transition.
 */
package ru.quasano.kassa.counterparties.impl

import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.ProfileAction
import ru.quasano.kassa.core.metrica.events.ProfileEvent
import ru.quasano.kassa.core.metrica.events.ProfileParam
import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract.Action
import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract.State
import ru.quasano.kassa.counterparties.view.SelectOrgReferrer
import ru.quasano.kassa.mainScreen.metrica.MainScreenEvent
import ru.evtatia.sdk.march.Out

internal class CounterpartySelectAnalytics(
    private val reporter: Reporter,
    private val referrer: SelectOrgReferrer,
    private val businessLogic: (state: State, action: Action) -> Out<State, Action>
) : (State, Action) -> Out<State, Action>  {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        // Reporting happens before businessLogic and does not depend on its result, so the event
        // is sent whatever the action leads to.
        if (state is State.Content) whenContentWithAction(action)
        return businessLogic(state, action)
    }

    private fun whenContentWithAction(action: Action) {
        // Only opening the create-shop link and successful shop or counterparty selection produce
        // events; every other action is ignored here.
        when (action) {
            is Action.OpenCreateShopLink -> handleOpenCreateShop()
            is Action.SelectShopSuccess -> handleChangeShop()
            is Action.SelectCounterpartySuccess -> handleChangeCounterparty()
            else -> {}
        }
    }

    private fun handleOpenCreateShop() {
        // Each handler has the same shape: one event per known referrer, and a silent no-op for
        // the rest.
        when(referrer) {
            SelectOrgReferrer.PROFILE ->
                reporter.report(ProfileEvent(ProfileParam.Action(ProfileAction.OpenCreateShop)))
            SelectOrgReferrer.MAIN_SCREEN ->
                reporter.report(MainScreenEvent.openCreateShop())
            else -> {}
        }
    }

    private fun handleChangeShop() {
        when(referrer) {
            SelectOrgReferrer.PROFILE ->
                reporter.report(ProfileEvent(ProfileParam.Action(ProfileAction.ChangeShop)))
            SelectOrgReferrer.MAIN_SCREEN ->
                reporter.report(MainScreenEvent.changeShop())
            else -> {}
        }
    }

    private fun handleChangeCounterparty() {
        when(referrer) {
            SelectOrgReferrer.PROFILE ->
                reporter.report(ProfileEvent(ProfileParam.Action(ProfileAction.ChangeOrganization)))
            SelectOrgReferrer.MAIN_SCREEN ->
                reporter.report(MainScreenEvent.changeOrganizationMain())
            else -> {}
        }
    }
}
