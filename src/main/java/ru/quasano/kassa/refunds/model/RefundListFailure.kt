/*
 * Feature-specific failure marker for the refund list, carrying no extra data.
 */
package ru.quasano.kassa.refunds.model

import ru.quasano.kassa.core.arch.model.Failure

class RefundListFailure : Failure.FeatureFailure()
