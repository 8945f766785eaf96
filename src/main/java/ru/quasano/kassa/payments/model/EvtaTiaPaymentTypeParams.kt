package ru.quasano.kassa.payments.model

/**
 * Parameters of the EvtaTia payment type; walletNumber is nullable and may be left out.
 */
internal data class EvtaTiaPaymentTypeParams(
    val walletNumber: String?
) : PaymentTypeParams()
