package ru.quasano.kassa.payments.model

// Masks the middle digits; six stars when the length is unknown or zero.
val BankCardPanDomain.panNumber: String
    get() = StringBuilder()
        .append(first)
        .append(CharArray(if (length != null && length != 0) length!! - 10 else 6) { '*' })
        .append(last)
        .toString()
