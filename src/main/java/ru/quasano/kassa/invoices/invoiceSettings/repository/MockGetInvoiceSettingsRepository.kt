/*
 * Simulates loading invoice settings. It suspends for loadingDelay milliseconds, then returns a
 * fixed InvoiceSettingsModel if successful is true, or an Unknown technical failure otherwise. The
 * shopId is ignored.
 */
package ru.quasano.kassa.invoices.invoiceSettings.repository

import kotlinx.coroutines.delay

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.Language
import ru.quasano.kassa.invoices.model.InvoiceSettingsModel
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject

internal class MockGetInvoiceSettingsRepository(
    private var loadingDelay: Long,
    private var successful: Boolean = true
) : GetInvoiceSettingsRepository {

    override suspend fun loadInvoiceSettings(shopId: String): Response<InvoiceSettingsModel> {
        delay(loadingDelay)
        return if (successful) {
            // The same values come back for every shop: RU language, JOB subject and CREDIT mode,
            // with both codes null. The hide flags and saveToCatalog are false, which differs from
            // the all-true defaults of InvoiceSettingsState, so a screen fed by this differs from
            // its default state.
            Response.Result(
                InvoiceSettingsModel(
                    language = Language.RU,
                    hidePaymentSubject = false,
                    hidePaymentMode = false,
                    discountEnabled = true,
                    customOrderNumberEnabled = true,
                    hideTaxSystemCode = false,
                    saveToCatalog = false,
                    showCustomerPersonalData = true,
                    vatCode = null,
                    paymentSubject = PaymentSubject.JOB,
                    paymentMode = PaymentMode.CREDIT,
                    taxSystemCode = null
                )
            )
        } else {
            // The same failure type the create simulation returns, so both can exercise one error
            // path.
            Response.Fail(Failure.TechnicalFailure.Unknown())
        }
    }
}
