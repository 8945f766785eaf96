/*
 * Enables chat input only when the set holds both the history and the schedule loaded conditions.
 */
@file:JvmName("ChatInputAvailabilityConditionKt")

package ru.quasano.kassa.chat.service

fun Set<ChatInputAvailabilityCondition>.isInputViewEnabled(): Boolean {
    return contains(ChatInputAvailabilityCondition.HISTORY_LOADED)
            && contains(ChatInputAvailabilityCondition.SCHEDULE_LOADED)
}
