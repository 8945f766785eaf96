/*
 * Holds the log tag that the pagination business logic uses for its messages.
 */
package ru.quasano.kassa.core.arch

internal const val TAG = "AbstractPaginationBusinessLogic"
