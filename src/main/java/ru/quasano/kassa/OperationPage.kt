/*
 * Page choices carried by KScreen.OPERATIONS: payments, invoices or refunds.
 */
package ru.quasano.kassa

enum class OperationPage {
    PAYMENTS, INVOICES, REFUNDS
}
