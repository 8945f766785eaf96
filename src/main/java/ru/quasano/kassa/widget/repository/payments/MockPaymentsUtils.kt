/*
 * Turns an integer index into fake payment field values: the amount, type and statuses depend only
 * on the index, while the creation time also depends on the current clock.
 */
package ru.quasano.kassa.widget.repository.payments

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.payments.model.PaymentReceiptStatus
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.PaymentType

fun generateMonetaryAmountValue(index: Int) : MonetaryAmount {
    val minAmountValue = BigDecimal.ZERO
    val maxAmountValue = minAmountValue + BigDecimal.TEN
    val (minAmountValue1, maxAmountValue1) = if (minAmountValue > maxAmountValue) {
        maxAmountValue to minAmountValue
    } else {
        minAmountValue to maxAmountValue
    }
    val delta = maxAmountValue1 - minAmountValue1
    // Min is zero and max is ten, so delta/max rounds to 1.00 and the result is just the index at
    // scale 2: index 3 gives 3.00 RUB and index 12 gives 12.00.
    val amountValue = ((delta.divide(maxAmountValue1, 2, RoundingMode.HALF_UP)) * BigDecimal(index)).setScale(2, RoundingMode.HALF_UP) + minAmountValue1
    return MonetaryAmount(amountValue, Currency.getInstance("RUB"))
}

fun generateDateValue(index: Int): OffsetDateTime {
    val minDateLimit: OffsetDateTime? = OffsetDateTime.now().minusDays(10)
    val maxDateLimit: OffsetDateTime? = OffsetDateTime.now()
    return if (minDateLimit == null && maxDateLimit == null) {
        OffsetDateTime.now().minusHours(index.toLong()*4L)
    } else if (minDateLimit == null && maxDateLimit != null){
        maxDateLimit.minusHours(index.toLong()*4L)
    } else if (minDateLimit != null && maxDateLimit == null){
        minDateLimit.plusHours(index.toLong()*4L)
    }else {
        // Both limits are always set, so only this branch runs, and deltaHours is 240 for the
        // ten-day window.
        val deltaHours = ChronoUnit.HOURS.between(minDateLimit, maxDateLimit)

        // The offset is 2400/(index+1) minutes in integer math, so index 0 lands 40 hours after
        // the lower limit and index 1 lands 20 hours after it; the ?. makes the branch nullable,
        // which is why the whole expression ends in !!.
        minDateLimit?.plusMinutes(10*deltaHours/(index+1))
    }!!
}

fun generatePaymentOptionType(index: Int): PaymentType {
    val options = PaymentType.values()
    return options[index % options.size]
}

fun generatePaymentState(index: Int): PaymentStatus {
    val options = PaymentStatus.values()
    return options[index % options.size]
}

fun generateReceiptStatus(index: Int): PaymentReceiptStatus {
    val options = PaymentReceiptStatus.values()
    // The value changes only once every size indices: with three statuses, indices 0–2 get the
    // first and 3–5 get the second.
    return options[(index / (options.size)) % options.size]
}
