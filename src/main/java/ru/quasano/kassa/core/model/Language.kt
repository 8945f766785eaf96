/*
 * Maps interface languages to short display codes and numeric ids, with lookup by id.
 */
package ru.quasano.kassa.core.model

enum class Language(val value: String, val id: Int) {

    EN("En", 0),
    RU("Ru", 1);

    companion object {
        fun find(id: Int): Language {
            // Any id that matches no entry falls back to RU, so find(5) returns RU rather than
            // failing.
            return values().find { it.id == id } ?: return RU
        }
    }
}
