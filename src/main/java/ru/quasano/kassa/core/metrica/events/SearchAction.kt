/*
 * Leaf parameters naming which list was searched, payments or invoices; neither carries a nested
 * param.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class SearchAction : Param() {
    class ActionPaymentsSearch : SearchAction() {
        override val name = "actionPaymentsSearch"
    }
    class ActionInvoicesSearch : SearchAction() {
        override val name = "actionInvoicesSearch"
    }
}
