/*
 * Declares Executor as a function that accepts a no-argument command.
 */
package ru.quasano.kassa.core.arch

interface Executor : (() -> Unit) -> Unit
