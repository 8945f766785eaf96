package ru.quasano.kassa.payments.paymentFilters.view

import java.math.BigDecimal

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

private const val SEPARATOR = ", "

/**
 * Upper bound for amount filters, with two fractional digits as in a money value.
 */
internal val MAX_AMOUNT = BigDecimal("99999999.99")
/**
 * Earliest date the filters accept, fixed in UTC so it does not shift with the device time zone.
 */
internal val MIN_DATE = OffsetDateTime.of(1990, 1, 1, 0, 0 , 0, 0, ZoneOffset.UTC)

private const val ERROR_TEXT_DUMMY = "_"
private const val REQUEST_CODE_PAYMENT_STATUS = 1
private const val REQUEST_CODE_PAYMENT_TYPE = 2
