package ru.quasano.kassa.rootScreen.blockingFail.view

private const val COUNTERPARTY_SELECT_REQUEST_CODE = 33
