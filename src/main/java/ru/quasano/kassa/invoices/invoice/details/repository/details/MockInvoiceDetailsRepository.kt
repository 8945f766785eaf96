/*
 * Returns a fixed sample invoice without calling the API. After suspending for loadingDelay
 * milliseconds, it either builds an InvoiceInfoModel with three products and localized text, or
 * returns an Unknown technical failure when successful is false. The text comes from the nested
 * Resources holder. The companion's formatResources fills that holder from Android string
 * resources, so a Context is needed only once, when the holder is built.
 */
package ru.quasano.kassa.invoices.invoice.details.repository.details

import android.content.Context

import java.math.BigDecimal

import kotlinx.coroutines.delay

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.extensions.RUB
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.invoices.api.model.LinkRecipientIdentification
import ru.quasano.kassa.invoices.model.InvoiceInfoModel
import ru.quasano.kassa.invoices.model.InvoiceProductModel
import ru.quasano.kassa.invoices.model.InvoiceStatusDomain
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.invoices.model.VatCode

class MockInvoiceDetailsRepository(
    private var loadingDelay: Long,
    private val resources: Resources,
    private var successful: Boolean = true
) : InvoiceDetailsRepository {

    /**
     * Both ids are ignored, so any id, including null, yields the same invoice. Unlike
     * ApiInvoiceDetailsRepository, a null id does not throw here.
     */
    override suspend fun loadInvoiceDetails(
        invoiceId: String?,
        shopId: String?
    ): Response<InvoiceInfoModel> {
        // delay suspends the coroutine without blocking its thread, and a loadingDelay of zero
        // returns right away.
        delay(loadingDelay)
        return if (successful) {
            // Each successful load builds a new model from the same literals. Only createDate and
            // expiry differ between calls: both are read from the clock at call time, so expiry
            // falls at about the moment of creation. Product names are taken from
            // resources.productNames in first, second, third order. The totals 29500 and 36500 are
            // literals set independently of the product lines, so editing a product does not
            // change them.
            Response.Result(
                InvoiceInfoModel(
                    id = 12345,
                    status = InvoiceStatusDomain.CREATED,
                    orderNumber = "123456789",
                    type = InvoiceTypeDomain.LINK,
                    cancelAvailability = true,
                    products = listOf(
                        InvoiceProductModel(
                            name = resources.productNames.first,
                            quantity = BigDecimal(4),
                            amountWithoutDiscount = MonetaryAmount(
                                BigDecimal(2500),
                                RUB
                            ),
                            amountWithDiscount = MonetaryAmount(BigDecimal(2500), RUB),
                            vatCode = VatCode.ONE
                        ),
                        InvoiceProductModel(
                            name = resources.productNames.second,
                            quantity = BigDecimal(1),
                            amountWithoutDiscount = MonetaryAmount(
                                BigDecimal(19000),
                                RUB
                            ),
                            amountWithDiscount = MonetaryAmount(
                                BigDecimal(19000),
                                RUB
                            ),
                            vatCode = VatCode.ONE
                        ),
                        InvoiceProductModel(
                            name = resources.productNames.third,
                            quantity = BigDecimal(1),
                            amountWithoutDiscount = MonetaryAmount(
                                BigDecimal(19000),
                                RUB
                            ),
                            amountWithDiscount = MonetaryAmount(
                                BigDecimal(19000),
                                RUB
                            ),
                            vatCode = VatCode.ONE
                        )
                    ),
                    amount = MonetaryAmount(BigDecimal(29500), RUB),
                    amountWithoutDiscount = MonetaryAmount(BigDecimal(36500), RUB),
                    login = resources.login,
                    createDate = OffsetDateTime.now(),
                    recipientIdentification = LinkRecipientIdentification("www.google.ru"),
                    reusable = false,
                    paymentsCount = 0,
                    description = resources.description,
                    expiry = OffsetDateTime.now(),
                    name = resources.name,
                    link = "https://checkout.example/payments/checkout/confirmation?orderId=261e5037-000f-5000-a000-107786526a2a",
                    qrLink = null
                )
            )
        } else {
            // This is the same Unknown failure that MockInvoiceCancelRepository returns, so both
            // repositories fail in the same shape when successful is false.
            Response.Fail(Failure.TechnicalFailure.Unknown())
        }
    }

    /**
     * Holds strings resolved in advance, so the repository never keeps a Context. productNames
     * supplies the three product names in list order.
     */
    data class Resources(
        val login: String,
        val description: String,
        val name: String,
        val productNames: Triple<String, String, String>
    )

    companion object {
        /**
         * Reads six strings with Context.getString, which resolves them for the context's current
         * configuration. The holder keeps only the resolved text, so a later change of locale
         * needs a new call.
         */
        fun formatResources(context: Context): Resources {
            val login = context.getString(R.string.mock_customer_login)
            val description = context.getString(R.string.mock_comment)
            val name = context.getString(R.string.mock_customer_name)
            val product1 = context.getString(R.string.mock_product_one)
            val product2 = context.getString(R.string.mock_product_two)
            val product3 = context.getString(R.string.mock_product_three)

            // product1 to product3 become the Triple's first to third values, which
            // loadInvoiceDetails uses for its first to third products.
            return Resources(
                login = login,
                description = description,
                name = name,
                productNames = Triple(product1, product2, product3)
            )
        }
    }
}
