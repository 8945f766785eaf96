package ru.quasano.kassa.invoices.api.model

/**
 * Идентификационный маркер отправки счета.
 */
sealed class RecipientIdentification
