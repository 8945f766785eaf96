package ru.quasano.kassa.invoices.api.model

/**
 * Идентификационный маркер отправки счета
 *
 * @property link Ссылка для оплаты счета
 */
data class LinkRecipientIdentification(val link: String) : RecipientIdentification()
