/*
 * A sealed invoice creation failure whose only case is OrderNumberAlreadyExistsFailure.
 */
package ru.quasano.kassa.core.model

import ru.quasano.kassa.core.arch.model.Failure

sealed class InvoiceCreationFailure : Failure.FeatureFailure() {
    object OrderNumberAlreadyExistsFailure : InvoiceCreationFailure()
}
