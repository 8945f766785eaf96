package ru.quasano.kassa.accessCode.changeAccessCode

/**
 * Limit on wrong old-code attempts, counted through Repository.oldAccessCodeAttempts.
 */
private const val MAX_ATTEMPTS = 3
