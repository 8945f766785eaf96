/*
 * Takes just the SubmitError state from the builder and passes it to showState, reading nothing
 * else from the builder.
 */
package ru.quasano.kassa.invoices.invoiceSettings

import ru.evtatia.sdk.march.Out

internal suspend fun InvoiceSettingsBusinessLogic.showSubmitErrorState(builder: Out.Builder<InvoiceSettingsContract.State.SubmitError, InvoiceSettingsContract.Action>) = showState(builder.state)
