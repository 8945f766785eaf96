/*
 * Takes just the Loading state from the builder and passes it to the business logic's showState.
 */
package ru.quasano.kassa.invoices.invoiceSettings

import ru.evtatia.sdk.march.Out

internal suspend fun InvoiceSettingsBusinessLogic.showLoadingState(builder: Out.Builder<InvoiceSettingsContract.State.Loading, InvoiceSettingsContract.Action>) = showState(builder.state)
