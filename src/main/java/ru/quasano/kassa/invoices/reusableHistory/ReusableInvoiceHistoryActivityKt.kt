package ru.quasano.kassa.invoices.reusableHistory
