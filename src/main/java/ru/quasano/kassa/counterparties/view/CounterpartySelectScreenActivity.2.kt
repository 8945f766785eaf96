package ru.quasano.kassa.counterparties.view

/**
 * Key under which the screen's referrer value is stored; readers and writers must use this same
 * constant.
 */
private const val REFERRER = "REFERRER"
