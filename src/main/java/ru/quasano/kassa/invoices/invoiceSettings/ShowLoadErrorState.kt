/*
 * Takes just the LoadError state from the builder and passes it to the business logic's showState.
 */
package ru.quasano.kassa.invoices.invoiceSettings

import ru.evtatia.sdk.march.Out

internal suspend fun InvoiceSettingsBusinessLogic.showLoadErrorState(builder: Out.Builder<InvoiceSettingsContract.State.LoadError, InvoiceSettingsContract.Action>) = showState(builder.state)
