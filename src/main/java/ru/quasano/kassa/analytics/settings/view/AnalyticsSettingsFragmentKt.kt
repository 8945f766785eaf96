package ru.quasano.kassa.analytics.settings.view
