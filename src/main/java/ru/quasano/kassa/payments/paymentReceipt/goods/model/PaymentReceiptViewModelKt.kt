package ru.quasano.kassa.payments.paymentReceipt.goods.model
