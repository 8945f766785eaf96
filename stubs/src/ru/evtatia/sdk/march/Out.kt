// Stand-in for the outside MVI runtime "march" (ru.evtatia.sdk.march): Out, its builder and the
// input/output DSL. A business logic maps (state, action) to an Out: the new state, the inputs that
// race to give the next action, and the outputs (side effects) to run.
package ru.evtatia.sdk.march

/**
 * The result of one step of a business logic: the new [state], the [sources] that race to give the
 * next action (the first to answer wins, the others are cancelled) and the [outputs] that run
 * alongside without giving an action.
 */
class Out<out S, A>(
    val state: S,
    val sources: List<suspend () -> A>,
    val outputs: List<suspend () -> Unit>
) {
    /** Collects the inputs and outputs of an Out; [state] is the state the Out is built with. */
    class Builder<out S, A>(val state: S) {
        internal val sources = mutableListOf<suspend () -> A>()
        internal val outputs = mutableListOf<suspend () -> Unit>()
    }

    companion object {
        operator fun <S, A> invoke(state: S, effect: Builder<S, A>.() -> Unit = {}): Out<S, A> {
            val builder = Builder<S, A>(state).apply(effect)
            return Out(state, builder.sources.toList(), builder.outputs.toList())
        }

        /** Keeps [state] and waits for the next action from [source]. */
        fun <S, A> skip(state: S, source: suspend () -> A): Out<S, A> = Out(state) { input(source) }
    }
}

/** Adds an input: [source] is run and the action it returns is handed to the business logic. */
fun <S, A> Out.Builder<S, A>.input(source: suspend () -> A) {
    sources += source
}

/** Adds an output: [block] is run for its side effects (showing an effect, saving something). */
fun <S, A> Out.Builder<S, A>.output(block: suspend () -> Unit) {
    outputs += block
}

/** A request a business logic hands to a command processor; [transform] turns its result into an action. */
interface Command<R, A> {
    val transform: (R) -> A
}
