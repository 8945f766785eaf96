package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog

/**
 * Input length caps per search field, in characters.
 */
private const val FULL_NAME_MAX_CHARS = 256
private const val EMAIL_MAX_CHARS = 100
private const val PHONE_MAX_CHARS = 32
