/*
 * Sealed root for list items, so a when over its subclasses can be exhaustive.
 */
package ru.quasano.kassa.core.arch.model

sealed class ListItemViewModel<ViewModel>
