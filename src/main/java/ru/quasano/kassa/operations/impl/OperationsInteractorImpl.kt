/*
 * Handles a page switch by writing the page into the shared OperationsSettings and then reporting
 * the analytics screen event for that page. It always answers Action.Nothing, so the reducer gets
 * no further work from it.
 */
package ru.quasano.kassa.operations.impl

import ru.quasano.kassa.OperationPage
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.InvoiceEvents
import ru.quasano.kassa.core.metrica.events.PaymentEvent
import ru.quasano.kassa.core.metrica.events.PaymentParam
import ru.quasano.kassa.core.metrica.events.RefundEvent
import ru.quasano.kassa.core.metrica.events.RefundParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.operations.OperationsContract
import ru.quasano.kassa.operations.OperationsSettings

class OperationsInteractorImpl(
    private val reporter: Reporter,
    private val operationsSettings: OperationsSettings
) : OperationsInteractor {

    override suspend fun onOperationPageChanged(page: OperationPage): OperationsContract.Action {
        // The setting is saved before reporting, so it still changes if report throws.
        operationsSettings.page = page
        reporter.report(
            when (page) {
                OperationPage.PAYMENTS -> PaymentEvent(PaymentParam.ScreenPayments(SourceType.App()))
                OperationPage.INVOICES -> InvoiceEvents.screenInvoices()
                OperationPage.REFUNDS -> RefundEvent(RefundParam.ScreenRefunds(SourceType.App()))
            }
        )
        return OperationsContract.Action.Nothing
    }
}
