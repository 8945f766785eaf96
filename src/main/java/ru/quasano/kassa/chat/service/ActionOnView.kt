package ru.quasano.kassa.chat.service

/**
 * Something the presenter does to each attached view.
 */
internal typealias ActionOnView = (ChatMessageServiceContract.View) -> Unit
