/*
 * Reads only the state from the Content builder and hands it to the business logic's showState.
 */
package ru.quasano.kassa.invoices.invoiceSettings

import ru.evtatia.sdk.march.Out

internal suspend fun InvoiceSettingsBusinessLogic.showContentState(builder: Out.Builder<InvoiceSettingsContract.State.Content, InvoiceSettingsContract.Action>) = showState(builder.state)
