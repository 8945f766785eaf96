/*
 * The three email form kinds: general questions, developer questions and payment problems.
 */
package ru.quasano.kassa.profile.model

enum class EmailForm {
    GENERAL_QUESTIONS,
    ASK_DEVELOPERS,
    PAYMENT_PROBLEMS
}
