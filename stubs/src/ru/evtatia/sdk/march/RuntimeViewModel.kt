// Stand-in for the outside MVI runtime "march" (ru.evtatia.sdk.march): the ViewModel that drives a
// business logic. Each step runs the Out's outputs, races its inputs and feeds the first action
// they give back to the business logic; states and effects reach the view through observe. The
// steps run in viewModelScope off the main thread (the app's interactors may block: network, a
// biometric prompt), each input started in turn up to its first suspension.
package ru.evtatia.sdk.march

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** What the initial Out and the business logic are built with. */
class RuntimeViewModelDependencies<S, A, E>(
    /** Shows the state, then waits for the next action of the view. */
    val showState: suspend (S) -> A,
    /** Hands an effect to the view. */
    val showEffect: suspend (E) -> Unit,
    /** Waits for the next action of the view. */
    val source: suspend () -> A
)

open class RuntimeViewModel<S : Any, A : Any, E : Any>(
    val tag: String,
    initial: RuntimeViewModelDependencies<S, A, E>.() -> Out<S, A>,
    businessLogic: RuntimeViewModelDependencies<S, A, E>.() -> (S, A) -> Out<S, A>
) : ViewModel() {

    private val actions: Channel<A> = Channel(Channel.UNLIMITED) { undelivered ->
        // An action taken by an input that was cancelled before it could use it goes back.
        requeue(undelivered)
    }
    private val stateFlow = MutableSharedFlow<S>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val effectChannel = Channel<E>(Channel.UNLIMITED)
    private val failFlow = MutableSharedFlow<Throwable>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The states shown so far, the latest replayed to each new collector. */
    val states: Flow<S> = stateFlow.asSharedFlow()

    /** The effects, each delivered once. */
    val effects: Flow<E> = effectChannel.receiveAsFlow()

    /** Failures of the business logic, its inputs and its outputs. */
    val fails: Flow<Throwable> = failFlow.asSharedFlow()

    private val dependencies = RuntimeViewModelDependencies<S, A, E>(
        showState = { state ->
            stateFlow.emit(state)
            receiveFromView()
        },
        showEffect = { effect -> effectChannel.send(effect) },
        source = { receiveFromView() }
    )

    /** The view actions one input has taken, so that they go back to the queue if it loses the race. */
    private class ViewTakes : AbstractCoroutineContextElement(Key) {
        val taken = mutableListOf<Any>()

        companion object Key : CoroutineContext.Key<ViewTakes>
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val logic = dependencies.businessLogic()
            var out = dependencies.initial()
            while (true) {
                val action = step(this, out)
                out = try {
                    logic(out.state, action)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failFlow.tryEmit(e)
                    Out.skip(out.state, dependencies.source)
                }
            }
        }
    }

    /** Delivers states, effects and failures to the screen while [lifecycleOwner] is at least started. */
    fun observe(
        lifecycleOwner: LifecycleOwner,
        onState: (S) -> Unit,
        onEffect: (E) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { states.collect { onState(it) } }
                launch { effects.collect { onEffect(it) } }
                launch { fails.collect { onFail(it) } }
            }
        }
    }

    /** Feeds [action] to the business logic. */
    fun handleAction(action: A) {
        actions.trySend(action)
    }

    private fun requeue(action: A) {
        actions.trySend(action)
    }

    private suspend fun receiveFromView(): A {
        val action = actions.receive()
        coroutineContext[ViewTakes]?.let { takes -> synchronized(takes) { takes.taken += action } }
        return action
    }

    /** Runs the outputs of [out], races its inputs and returns the first action one of them gives. */
    private suspend fun step(scope: CoroutineScope, out: Out<S, A>): A {
        for (output in out.outputs) {
            scope.launch {
                try {
                    output()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failFlow.tryEmit(e)
                }
            }
        }
        val sources = out.sources.ifEmpty { listOf(dependencies.source) }
        val first = CompletableDeferred<A>()
        val jobs = mutableListOf<Job>()
        for (source in sources) {
            if (first.isCompleted) break
            val takes = ViewTakes()
            jobs += scope.launch(takes, CoroutineStart.UNDISPATCHED) {
                val action = try {
                    source()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed input leaves the screen waiting on the view.
                    failFlow.tryEmit(e)
                    dependencies.source()
                }
                if (!first.complete(action)) {
                    // Lost the race: the view actions this input took go back into the queue.
                    @Suppress("UNCHECKED_CAST")
                    synchronized(takes) { takes.taken.toList() }.forEach { requeue(it as A) }
                }
            }
        }
        return try {
            first.await()
        } finally {
            jobs.forEach { it.cancel() }
        }
    }
}
