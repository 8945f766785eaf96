package ru.quasano.kassa.core.auth.view

/**
 * An interface for screens that do not require an access code
 */
interface NotRequiringAccessCodeScreen
