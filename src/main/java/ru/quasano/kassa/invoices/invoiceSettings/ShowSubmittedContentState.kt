/*
 * Shows the builder's Content state through showState, with the same body that ShowContentState
 * uses for Content.
 */
package ru.quasano.kassa.invoices.invoiceSettings

import ru.evtatia.sdk.march.Out

internal suspend fun InvoiceSettingsBusinessLogic.showSubmittedContentState(builder: Out.Builder<InvoiceSettingsContract.State.Content, InvoiceSettingsContract.Action>) = showState(builder.state)
