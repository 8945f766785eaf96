package ru.quasano.kassa.refunds.refund.model
