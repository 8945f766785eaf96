/*
 * Conditions that are collected in a set to decide whether chat input is enabled.
 */
package ru.quasano.kassa.chat.service

enum class ChatInputAvailabilityCondition {
    HISTORY_LOADED,
    SCHEDULE_LOADED
}
