package ru.quasano.kassa.invoices.invoiceCreation.view

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the invoice creation screen.
 */
abstract class BaseActivity : AppCompatActivity()
