/*
 * Groups the message and the positive and negative button texts for the cancellation dialog.
 */
package ru.quasano.kassa.payments.paymentInfo.details.model

data class CancellationDialogResourcesModel(
    val message: String,
    val positiveButton: String,
    val negativeButton: String
)
