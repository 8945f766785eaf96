/*
 * Drives the blocking screen's business logic one action at a time, the way the runtime would.
 * Each step runs the outputs at once and feeds the action from the last input back in. The
 * interactor is a small object whose answers come from the mutable fields shopCheck and
 * otherShops, which tests change between steps. Effects go into one list that keeps growing for
 * the life of the test instance. The test auth handler and mock settings show what logout did.
 */
package ru.quasano.kassa.rootScreen.blockingFail

import android.content.Context
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.march.Out
import ru.quasano.kassa.auth.TestAuthHandler
import ru.quasano.kassa.auth.context
import ru.quasano.kassa.core.api.base.mock.LocalMockRepository
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.counterparties.CounterpartyLifecycleFailure
import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Action
import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Effect
import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.State
import ru.quasano.kassa.rootScreen.blockingFail.impl.CounterpartyFailureBusinessLogic
import ru.quasano.kassa.rootScreen.blockingFail.impl.CounterpartyFailureInteractor

/** The blocking screen's business logic, each step run as the runtime runs it: inputs raced, outputs run. */
@RunWith(RobolectricTestRunner::class)
class BlockedMerchantTest {

    /**
     * What checkShop answers, changed by tests between steps.
     */
    private var shopCheck: Action = Action.CheckShopSuccess
    /**
     * Passed into every InitSuccess, so each opened state records whether other shops exist.
     */
    private var otherShops = true
    private val auth = TestAuthHandler()
    /**
     * Demo mode starts on, so a logout can be seen switching it off.
     */
    private val mocks = LocalMockRepository(context.getSharedPreferences("mocks", Context.MODE_PRIVATE)).apply { useMocks = true }
    /**
     * Every effect from every step, in the order they were emitted.
     */
    private val effects = mutableListOf<Effect>()
    /**
     * The first and third lambdas suspend until cancelled and never produce anything, and the
     * second records effects.
     */
    private val logic = CounterpartyFailureBusinessLogic(
        { awaitCancellation() }, { effects += it }, { awaitCancellation() },
        object : CounterpartyFailureInteractor {
            // Initialisation always succeeds with the given failure and the current otherShops.
            override suspend fun init(failure: Failure) = Action.InitSuccess(failure, otherShops)
            // Answers with whatever shopCheck holds at the time of the call.
            override fun checkShop() = shopCheck
        },
        auth, mocks
    )

    /** The state after [action], following the action its last input gives (the view's source comes first). */
    private fun step(state: State, action: Action): State = runBlocking {
        // One call of the logic gives the next state, the outputs to run and the input sources.
        val out: Out<State, Action> = logic(state, action)
        // Outputs run right away and in order, which is how effects reach the effects list.
        out.outputs.forEach { it() }
        // With more than one source, the last one is run and its action is stepped in turn. For
        // example, Init yields the view's source and an init call, and the call's InitSuccess
        // becomes the next step. With only the view's source, the state is returned as is.
        if (out.sources.size > 1) step(out.state, out.sources.last()()) else out.state
    }

    /**
     * Opens the screen from Initial for the given failure, including the InitSuccess that follows.
     */
    private fun opened(failure: Failure) = step(State.Initial, Action.Init(failure))

    @Test
    fun `unfinished boarding retries the shop, opens the boarding page and logs out`() {
        val state = opened(CounterpartyLifecycleFailure.MerchantBoardingHasNotFinished)
        // The flag is otherShops, which is still true here.
        assertEquals(State.MerchantBoardingHasNotFinished(true), state)

        shopCheck = Action.CheckShopFail(CounterpartyLifecycleFailure.AnyShopIsNotAvailable)
        // A failed check moves the screen to the failure it reports.
        assertEquals(State.AnyShopIsNotAvailable(true), step(state, Action.CheckShop))
        shopCheck = Action.CheckShopSuccess
        // From here on, each step starts again from the boarding state, and only its effects are
        // collected.
        step(state, Action.CheckShop)
        step(state, Action.RequireContract)
        step(state, Action.SelectCounterparty)
        step(state, Action.Logout())
        // The list holds the effects of every step above, in order.
        assertEquals(
            listOf(
                Effect.UpdateWidgets, Effect.Finish(false), Effect.OpenWebView("https://merchant.example/my/boarding"),
                Effect.ShowCounterpartiesSelect, Effect.Finish(true)
            ),
            effects
        )
        // Logout reaches the auth handler exactly once.
        assertEquals(1, auth.logouts)
        // Logout also switches demo mode off.
        assertFalse(mocks.useMocks)
    }

    @Test
    fun `each failure offers its own way out`() {
        // Every screen opened from here on reports that no other shops exist.
        otherShops = false
        val banned = opened(CounterpartyLifecycleFailure.MerchantWasBanned)
        // The banned state records the missing other shops.
        assertEquals(State.MerchantWasBanned(false), banned)
        step(banned, Action.RequireCall)
        step(banned, Action.RequireContract) // not offered here: ignored
        val enrollment = opened(Failure.UserFailure.EnrollmentRequired)
        step(enrollment, Action.RequireSignUp)
        // A shop check does not change the enrollment state.
        assertEquals(enrollment, step(enrollment, Action.CheckShop))
        assertEquals(
            State.WaitingConnection(false, "ООО Ромашка"),
            opened(CounterpartyLifecycleFailure.WaitingConnection("ООО Ромашка"))
        )
        // Only two effects were collected: the dialer from RequireCall and the web page from
        // RequireSignUp. The ignored RequireContract added nothing.
        assertEquals(
            listOf(Effect.OpenDialer("tel:88000000000"), Effect.OpenWebView("https://merchant.example/joinups")),
            effects
        )
        // a failure that is no counterparty state ends in OtherFailure, with nothing left to do
        val other = opened(Failure.TechnicalFailure.Unknown())
        // The unrecognised failure is kept inside OtherFailure. The test relies on the failure
        // being compared by equality.
        assertEquals(State.OtherFailure(Failure.TechnicalFailure.Unknown()), other)
        // Logout in this state leaves the state unchanged.
        assertEquals(other, step(other, Action.Logout()))
        // It also never reaches the auth handler.
        assertEquals(0, auth.logouts)
    }
}
