package ru.quasano.kassa.invoices.invoiceCreation.view

/**
 * Error callback that takes any Throwable and does nothing with it.
 */
internal object EmptyErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // errors are ignored
    }
}
