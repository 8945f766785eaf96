/*
 * Unit tests, without Robolectric, of three rules: product sums under a percent or absolute
 * discount, the product form's field validation, and the expiry date check. Dependencies that must
 * never be reached are proxies that throw on any call.
 */
package ru.quasano.kassa.invoices

import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.ZoneOffset
import ru.quasano.kassa.core.extensions.RUB
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.ApiProductSearchRepository
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action.UpdateParamsSuccessAction
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductInteractorImpl
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.FieldValidation
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationState
import ru.quasano.kassa.invoices.invoiceCreation.view.FutureDateValidator
import ru.quasano.kassa.invoices.model.DiscountType
import ru.quasano.kassa.invoices.model.InvoiceProductModel

/** Rules the invoice jobs rest on: sums with a discount, product form validation, expiry dates. */
class InvoiceRulesTest {

    /**
     * Quantity 2.5 at 200.00 each, with the given discount type and value.
     */
    private fun product(discountType: DiscountType, discount: String) = InvoiceProductModel(
        "Роза", BigDecimal("2.5"), null, MonetaryAmount(BigDecimal("200.00"), RUB), null, null,
        discountType, BigDecimal(discount), null, RUB
    )

    @Test
    fun percentAndAbsoluteDiscountsGiveTheSameSums() {
        // Worked sums: 15% of 200.00 is 30.00, the same as an absolute 30, leaving 170.00 per
        // unit. Times 2.5 that gives 425.00, against 500.00 before the discount.
        for (item in listOf(product(DiscountType.PERCENT, "15"), product(DiscountType.ABSOLUTE, "30"))) {
            assertEquals(BigDecimal("170.00"), item.itemAmountWithDiscount.value)
            assertEquals(BigDecimal("425.00"), item.totalAmountWithDiscount.value)
            assertEquals(BigDecimal("500.00"), item.totalAmountWithoutDiscount.value)
        }
    }

    @Test
    fun productFormRejectsEmptyNameEmptyPriceZeroQuantityAndTooBigDiscount() {
        // Each message lambda returns its own word, so a validation's errorMessage names the check
        // that failed. The search repository throws if it is ever touched.
        val interactor = InvoiceCreationProductInteractorImpl(
            ApiProductSearchRepository(unused(), unused()), InvoiceCreationState(fiscalized = false, zoneId = ZoneOffset.UTC), TempShopStateImpl(),
            InvoiceCreationProductScreenModelStateImpl(), { "price" }, { "name" }, { "unique" }, { "discount" }, { "quantity" }
        )
        // loadData(null) opens an empty form, and no name is set anywhere below.
        interactor.loadData(null)
        interactor.updateAmountWithoutDiscount("")
        // updateQuantity returns the form with its validation: no name, an empty price and
        // quantity 0 all fail at once.
        var validation = (interactor.updateQuantity("0") as UpdateParamsSuccessAction).productScreenModel.validationModel
        assertEquals("name", (validation.productTitleIsNotEmpty as FieldValidation.NotValid).errorMessage)
        assertEquals("price", (validation.amountIsNotEmpty as FieldValidation.NotValid).errorMessage)
        assertEquals("quantity", (validation.quantityIsGreaterThanZero as FieldValidation.NotValid).errorMessage)

        interactor.updateAmountWithoutDiscount("100")
        interactor.updateDiscountType(DiscountType.ABSOLUTE.id)
        // With price 100 and an absolute discount of 101, the discount is greater than the price
        // and is rejected, so the form as a whole is invalid.
        validation = (interactor.updateDiscountValue("101") as UpdateParamsSuccessAction).productScreenModel.validationModel
        assertEquals("discount", (validation.discountIsNotGreaterThanAmount as FieldValidation.NotValid).errorMessage)
        assertFalse(validation.areAllFieldsValid())
    }

    @Test
    fun expiryMustNotBeInThePast() {
        // The bound given to the constructor is inclusive: 1000 passes and 999, one below it,
        // fails.
        val validator = FutureDateValidator(1_000L)
        assertFalse(validator.isValid(999L))
        assertTrue(validator.isValid(1_000L))
    }

    /**
     * A proxy of T that throws on any call, so a test fails loudly if the code reaches this
     * dependency.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not used") } as T
}
