/*
 * Opens the signed-in page through its view model, with an auth store whose only answer is the
 * given token, and records every state and effect it publishes. With a token, the page ends in
 * Content and exactly one effect opens the target address with its parameters in the query.
 * Without a token, loading fails and no effect is sent.
 */
package ru.quasano.kassa.authorized_webview

import androidx.lifecycle.ViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.quasano.kassa.authorized_webview.AuthorizedLinkContract.Action
import ru.quasano.kassa.authorized_webview.AuthorizedLinkContract.Effect
import ru.quasano.kassa.authorized_webview.AuthorizedLinkContract.State
import ru.quasano.kassa.authorized_webview.impl.AuthorizedLinkInteractorImpl
import ru.quasano.kassa.authorized_webview.impl.AuthorizedLinkVmFactory
import ru.quasano.kassa.authorized_webview.model.PageLoadParams
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.auth.AuthRepository

/** The signed-in page: a one-time link through the sign-in SDK's web authorization. */
@RunWith(RobolectricTestRunner::class)
class AuthorizedLinkTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun open(token: Response<String>): Pair<List<State>, List<Effect>> {
        // A dynamic proxy: getDecryptedClientToken returns the given response, and every other
        // method returns null.
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
            if (method.name == "getDecryptedClientToken") token else null
        } as AuthRepository
        // The web authorization repository comes from the sign-in SDK.
        val interactor = AuthorizedLinkInteractorImpl(EvtaTiaAuth.provideWebAuthorizationRepository(context, null, false), auth)
        @Suppress("UNCHECKED_CAST")
        val viewModel = AuthorizedLinkVmFactory(interactor, PageLoadParams("https://merchant.example/my/page", mapOf("shop" to "shop-1")))
            .create(ViewModel::class.java) as RuntimeViewModel<State, Action, Effect>
        val states = mutableListOf<State>()
        val effects = mutableListOf<Effect>()
        // Collects on Dispatchers.Main.immediate, the same thread awaitMain waits on, so both
        // lists are only written there.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.states.collect { states += it } }
        scope.launch { viewModel.effects.collect { effects += it } }
        // The runtime works off the main thread and hands its answers over on it, the page's state and its effect in either order.
        awaitMain("the page") { (effects.isNotEmpty() && states.lastOrNull() is State.Content) || states.lastOrNull() is State.LoadingAuthorizedLinkFailed }
        // Stops collecting, so later emissions cannot change the returned lists.
        scope.cancel()
        return states to effects
    }

    @Test
    fun signedLinkOpensTheTargetPageWithItsParameters() {
        val (states, effects) = open(Response.Result("client-token"))
        assertEquals(State.Content, states.last())
        assertEquals(listOf(Effect.ShowAuthorizedLink("https://merchant.example/my/page?shop=shop-1")), effects)
    }

    @Test
    fun withoutATokenTheLinkFailsAndNothingOpens() {
        // A failed token response stands for a missing session.
        val (states, effects) = open(Response.Fail(Failure.TechnicalFailure.Unknown()))
        assertTrue(states.last() is State.LoadingAuthorizedLinkFailed)
        assertTrue(effects.isEmpty())
    }
}
