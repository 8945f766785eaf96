package ru.quasano.kassa.analytics.model
