/*
 * Declares one read-write flag, animateMainScreen, for implementers to hold.
 */
package ru.quasano.kassa

interface AppState {
    var animateMainScreen: Boolean
}
