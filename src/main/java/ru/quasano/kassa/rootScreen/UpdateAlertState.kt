/*
 * Exposes one mutable flag telling whether the update alert was shown.
 */
package ru.quasano.kassa.rootScreen

interface UpdateAlertState {
    var isUpdateAlertShown: Boolean
}
