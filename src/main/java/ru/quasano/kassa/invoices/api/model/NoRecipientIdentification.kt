package ru.quasano.kassa.invoices.api.model

/**
 * Объект, означающий отсутствие идентификатора получателя счета
 */
object NoRecipientIdentification : RecipientIdentification()
