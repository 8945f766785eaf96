/*
 * String constants naming three dispatcher kinds, for use as qualifier keys.
 */
package ru.quasano.kassa.di

object DispatcherQualifier {
    const val DEFAULT = "DEFAULT_DISPATCHER"
    const val MAIN = "MAIN_DISPATCHER"
    const val IO = "IO_DISPATCHER"
}
