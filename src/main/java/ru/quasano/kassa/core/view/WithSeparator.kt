package ru.quasano.kassa.core.view

/***
 * Simple marker interface
 ***/

interface WithSeparator
