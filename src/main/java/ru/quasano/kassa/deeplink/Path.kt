package ru.quasano.kassa.deeplink

/**
 * A deep-link path whose [value] is looked for in the link.
 */
abstract class Path(val value: String)
