/*
 * A singleton feature-level Failure with no data, so there is only one instance.
 */
package ru.quasano.kassa.core.model

import ru.quasano.kassa.core.arch.model.Failure

object InvalidPaymentStatusFailure : Failure.FeatureFailure()
