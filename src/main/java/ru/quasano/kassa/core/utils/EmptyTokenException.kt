package ru.quasano.kassa.core.utils

/**
 *  Signals that the auth token is empty.
 */
class EmptyTokenException : Exception("Auth token should not be empty")
