/*
 * Callback told which question was rated and the star count chosen.
 */
package ru.quasano.kassa.chat.item

import ru.quasano.kassa.chat.model.Question

internal interface OnConsultantRateListener {
    fun onRateCompleted(question: Question, rate: Int)
}
