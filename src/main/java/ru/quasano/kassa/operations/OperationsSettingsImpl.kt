/*
 * Keeps the currently selected operations page in memory, starting on payments.
 */
package ru.quasano.kassa.operations

import ru.quasano.kassa.OperationPage

class OperationsSettingsImpl(override var page: OperationPage = OperationPage.PAYMENTS) : OperationsSettings
