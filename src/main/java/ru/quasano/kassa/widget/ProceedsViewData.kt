/*
 * Two display states for the proceeds widget, content or error, all fields preformatted text
 * carrying an update time.
 */
package ru.quasano.kassa.widget

sealed class ProceedsViewData {

    data class Content(
        val shopName: String,
        val amount: String,
        val paymentsCount: String,
        val updatedAt: String,
    ) : ProceedsViewData()

    data class Error(val text: String, val updatedAt: String) : ProceedsViewData()
}
