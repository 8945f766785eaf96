package ru.quasano.kassa.core.view
