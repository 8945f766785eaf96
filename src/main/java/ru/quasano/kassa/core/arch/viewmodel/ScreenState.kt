package ru.quasano.kassa.core.arch.viewmodel

import ru.quasano.kassa.core.arch.model.Failure

/**
 * Описание состояния экрана.
 */
sealed class ScreenState<ViewModel : Any> {
    /**
     * Текущее состояние - данные, с которыми экран будет отображен пользователю.
     */
    data class Content<ViewModel : Any>(val viewModel: ViewModel) : ScreenState<ViewModel>()


    /**
     * Текущее состояние - загрузка.
     */
    class Progress<ViewModel : Any> : ScreenState<ViewModel>() {
        /**
         * Progress has no fields, so any two instances compare equal. This keeps
         * distinct-until-changed checks from treating a new Progress as a state change.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Progress<*>) return false

            return true
        }

        /**
         * The hash depends only on the class, matching equals, which treats all instances as
         * equal.
         */
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun toString(): String {
            return "ScreenState.Progress"
        }

    }

    /**
     * Данные загрузить не удалось.
     */
    data class Error<ViewModel : Any>(val failure: Failure) : ScreenState<ViewModel>()
}
