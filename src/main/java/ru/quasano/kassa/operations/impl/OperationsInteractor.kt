/*
 * What the reducer calls on a page change; implementations return a follow-up action.
 */
package ru.quasano.kassa.operations.impl

import ru.quasano.kassa.OperationPage
import ru.quasano.kassa.operations.OperationsContract

interface OperationsInteractor {
    suspend fun onOperationPageChanged(page: OperationPage): OperationsContract.Action
}
