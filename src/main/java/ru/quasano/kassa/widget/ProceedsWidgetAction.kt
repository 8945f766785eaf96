package ru.quasano.kassa.widget

enum class ProceedsWidgetAction(val action: String) {
    ACTION_UPDATE_WIDGET("ru.quasano.kassa.ACTION_UPDATE_WIDGET"),
    ACTION_USER_LOGOUT("ru.quasano.kassa.ACTION_USER_LOGOUT"),
    UNKNOWN("ru.quasano.kassa.UNKNOWN");

    companion object {
        // Falls back to UNKNOWN when no entry matches the given action string
        fun find(action: String?): ProceedsWidgetAction {
            // A null or unmatched action, including the UNKNOWN string itself, yields UNKNOWN.
            for (item in values()) {
                if (item.action == action) return item
            }
            return UNKNOWN
        }
    }

}
