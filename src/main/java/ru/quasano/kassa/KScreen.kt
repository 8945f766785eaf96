/*
 * Serializable screen destinations with fixed tags; only OPERATIONS carries a page, defaulting to
 * PAYMENTS.
 */
package ru.quasano.kassa

import java.io.Serializable

sealed class KScreen(val tag: String) : Serializable {
    object MAIN : KScreen("MAIN")
    object ANALYTICS : KScreen("ANALYTICS")
    object PROFILE : KScreen("PROFILE")
    class OPERATIONS(val page: OperationPage = OperationPage.PAYMENTS) : KScreen("OPERATIONS")
}
