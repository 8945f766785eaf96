/*
 * Duration in milliseconds that FastScroller returns for every scroll and deceleration step.
 */
@file:JvmName("FastScrollerKt")

package ru.quasano.kassa.core.view

const val SCROLL_TIME_MILLISECONDS = 5
