/*
 * Sealed set of filter actions for the payments and invoices screens, where each subclass returns
 * a fixed name string. Equality and hashing depend only on name, so any two instances with the
 * same name behave as the same key in sets and maps.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class FiltersAction : Param() {

    /**
     * Two values are equal when the other is a FiltersAction with the same name. A null or
     * non-FiltersAction argument gives null?.name, which never equals the non-null name.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val action = other as? FiltersAction
        return action?.name == name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    class ActionPaymentsFiltersDates : FiltersAction() {
        override val name: String
            get() = "actionPaymentsFiltersDates"
    }

    class ActionPaymentsFiltersSum : FiltersAction() {
        override val name: String
            get() = "actionPaymentsFiltersSum"
    }

    /**
     * The reported string ends in Statuses, while this class name and the invoices counterpart use
     * Status.
     */
    class ActionPaymentsFiltersStatus : FiltersAction() {
        override val name: String
            get() = "actionPaymentsFiltersStatuses"
    }

    class ActionPaymentsFiltersPaymentsTypes : FiltersAction() {
        override val name: String
            get() = "actionPaymentsFiltersPaymentsTypes"
    }

    class ActionPaymentsFiltersReset : FiltersAction() {
        override val name: String
            get() = "actionPaymentsFiltersReset"
    }

    class ActionInvoicesFiltersStatus : FiltersAction() {
        override val name: String
            get() = "actionInvoicesFiltersStatus"
    }

    class ActionInvoicesFiltersType : FiltersAction() {
        override val name: String
            get() = "actionInvoicesFiltersType"
    }

    class ActionInvoicesFiltersReset : FiltersAction() {
        override val name: String
            get() = "actionInvoicesFiltersReset"
    }
}
