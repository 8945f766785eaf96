/*
 * Tracks how far a paged list has loaded. Start has no items, Middle holds the loaded items plus a
 * non-null id for the next page, and End holds the items with no next id.
 */
package ru.quasano.kassa.core.arch.presenters

sealed class ListState<M> {

    abstract val loadedItems: List<M>
    abstract val nextId: String?

    class Start<M> : ListState<M>() {
        // The setter is private and nothing in the class assigns it, so it stays null.
        override var nextId: String? = null
            private set
        override val loadedItems: List<M> = emptyList()
    }

    data class Middle<M>(
        override val nextId: String,
        override val loadedItems: List<M>,
    ) : ListState<M>()

    class End<M>(
        override val loadedItems: List<M>,
    ) : ListState<M>() {
        override var nextId: String? = null
            private set
    }

}
