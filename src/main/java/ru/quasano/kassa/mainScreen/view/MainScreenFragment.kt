package ru.quasano.kassa.mainScreen.view

/**
 * Tag for the informer details, kept in one place so every lookup uses the same value.
 */
private const val INFORMER_DETAILS_TAG = "informers_tag"
