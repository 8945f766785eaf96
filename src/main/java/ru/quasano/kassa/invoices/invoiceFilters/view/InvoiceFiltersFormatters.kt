/*
 * Turns invoice status and type filter choices into button text and selection-screen items. Button
 * text joins each chosen value's label with a comma and a space, and falls back to an "all" string
 * when nothing is chosen. Selection lists walk every enum value in declaration order, drop the
 * excluded values, and mark an item selected when it appears in the given list. Label, icon and
 * text lookups go through InvoiceListFormatters.
 */
package ru.quasano.kassa.invoices.invoiceFilters.view

import android.content.Context

import ru.quasano.kassa.R
import ru.quasano.kassa.core.view.selectionScreen.SelectionModel
import ru.quasano.kassa.invoices.invoiceList.view.InvoiceListFormatters
import ru.quasano.kassa.invoices.model.InvoiceStatusDomain
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain

/**
 * Used by both button-text builders.
 */
private const val SEPARATOR = ", "

class InvoiceFiltersFormatters {

    companion object {

        fun getStatusesButtonText(
            context: Context,
            statuses: List<InvoiceStatusDomain>,
        ): CharSequence {
            val formattedStatuses = statuses.joinToString(SEPARATOR) { status ->
                InvoiceListFormatters.getTextForStatus(context, status)
            }

            // An empty list joins to an empty string, so no statuses gives the all-statuses text.
            // One status gives its label alone, and two give "A, B".
            if (formattedStatuses.isEmpty()) {
                return context.getString(R.string.invoice_status_all_statuses)
            }

            return formattedStatuses
        }

        fun getStatusesSelectionTitle(context: Context): CharSequence =
            context.getString(R.string.invoice_statuses_title)

        fun getStatusesSelectionList(
            selectedStatuses: List<InvoiceStatusDomain>,
        ): List<SelectionModel.MultipleSelectionItemModel> =
            InvoiceStatusDomain.values()
                .filterNot { it == InvoiceStatusDomain.UNKNOWN || it == InvoiceStatusDomain.ARCHIVED }
                .map { status ->
                    SelectionModel.MultipleSelectionItemModel(
                        id = status.id,
                        titleRes = InvoiceListFormatters.getTextResForStatus(status),
                        iconRes = InvoiceListFormatters.getIconResForStatus(status),
                        selected = selectedStatuses.contains(status),
                    )
                }

        fun getTypesButtonText(
            context: Context,
            types: List<InvoiceTypeDomain>,
        ): CharSequence {
            val formattedTypes = types.joinToString(SEPARATOR) { type ->
                InvoiceListFormatters.getTextForType(context, type)
            }

            // This uses the same fallback as statuses, so an empty type list gives the all-types
            // text.
            if (formattedTypes.isEmpty()) {
                return context.getString(R.string.invoice_type_all_types)
            }

            return formattedTypes
        }

        fun getTypesSelectionTitle(context: Context): CharSequence =
            context.getString(R.string.invoice_types_title)

        fun getTypesSelectionList(
            selectedTypes: List<InvoiceTypeDomain>,
        ): List<SelectionModel.MultipleSelectionItemModel> =
            InvoiceTypeDomain.values()
                .filterNot { it == InvoiceTypeDomain.UNKNOWN }
                .map { status ->
                    SelectionModel.MultipleSelectionItemModel(
                        id = status.id,
                        titleRes = InvoiceListFormatters.getTextResForType(status),
                        iconRes = InvoiceListFormatters.getIconResForType(status),
                        selected = selectedTypes.contains(status),
                    )
                }
    }
}
