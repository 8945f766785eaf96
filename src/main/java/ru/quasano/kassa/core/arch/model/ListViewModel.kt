/*
 * Sealed root for whole-list states such as the data, empty and error variants.
 */
package ru.quasano.kassa.core.arch.model

sealed class ListViewModel<ViewModel>
