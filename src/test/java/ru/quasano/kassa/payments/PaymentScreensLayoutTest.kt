package ru.quasano.kassa.payments

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.quasano.kassa.R

/** Every layout the payment and refund screens inflate holds the views their bindings look up. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensLayoutTest {

    @Test
    fun screenLayoutsInflateIntoTheirBindings() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        listOf(
            "ActivityErrorCreationRefund", "ActivityFiscalRefund", "ActivityNonFiscalRefund", "ActivityPaymentRefund",
            "ActivityRefund", "ActivitySuccessCreationRefund", "ActivityTabLayout", "FragmentFiscalRefund",
            "FragmentNonFiscalRefund", "FragmentOperations", "FragmentPaymentDetails", "FragmentPaymentFilters",
            "FragmentPaymentHistory", "FragmentPaymentList", "FragmentPaymentReceiptDetails", "FragmentPaymentRefund",
            "FragmentRefund", "FragmentRefundList", "FragmentWithRecycler", "ViewProductItem", "ViewProductList", "ViewReceipt"
        ).forEach {
            val binding = Class.forName("ru.quasano.kassa.databinding.${it}Binding")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            assertNotNull(it, binding)
        }
    }
}
