/*
 * Holds an account's identifier and the name shown for it.
 */
package ru.quasano.kassa.core.auth

data class UserInfo(val uid: String, val displayName: String)
