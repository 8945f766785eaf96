/*
 * Hosts the form for a single invoice product. It refuses to start unless launched through
 * createIntent, inflates its layout and sets up the toolbar. It picks the title by whether a
 * product id was passed. createIntent stores both ids as string extras, which the fragment reads
 * back through INVOICE_PRODUCT_ID and SHOP_ID.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.R
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivityInvoiceCreationProductBinding

/**
 * Экран для создания нового товара в счёте или просмотра существующего.
 */
@AndroidEntryPoint
class InvoiceCreationProductActivity : Hilt_InvoiceCreationProductActivity() {

    private lateinit var binding: ActivityInvoiceCreationProductBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // createIntent adds this marker extra through setStartedWithCreateIntent, so a plain
        // Intent fails here before any view is built.
        if (!this.intent.hasExtra("started_from_createIntent")) {
            throw IllegalStateException("${javaClass.simpleName} should be started with ${javaClass.simpleName}.createIntent()")
        }

        binding = ActivityInvoiceCreationProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.appBar.toolbar
        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener { onBackPressed() }

        // A non-null product id means an existing product is shown, so the details title is used;
        // a null id gives the new-product title.
        title = getString(
            if (intent.getStringExtra(INVOICE_PRODUCT_ID) != null) {
                R.string.invoice_creation_product_title_details
            } else {
                R.string.invoice_creation_product_title_new
            }
        )
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The navigation icon is tinted with the primary color again on every resume.
        binding.appBar.toolbar.navigationIcon?.setColorFilter(
            ContextCompat.getColor(this, R.color.colorPrimary),
            PorterDuff.Mode.SRC_ATOP
        )
    }


    companion object {
        /**
         * Возвращает интент для открытия экрана создания нового товара или просмотра существующего.
         * [invoiceProductId] идентификатор существующего товара, [shopId] идентификатор магазина.
         */
        fun createIntent(context: Context, invoiceProductId: Int?, shopId: String? = null): Intent {
            val intent = Intent(context, InvoiceCreationProductActivity::class.java)
            // A null id stores a null string extra, which getStringExtra reads back as null, so
            // the screen opens for a new product.
            intent.putExtra(INVOICE_PRODUCT_ID, invoiceProductId?.toString())
            intent.putExtra(SHOP_ID, shopId)
            return intent.setStartedWithCreateIntent()
        }
    }

}
const val INVOICE_PRODUCT_ID = "invoice_product_id"
const val SHOP_ID = "shop_id"
