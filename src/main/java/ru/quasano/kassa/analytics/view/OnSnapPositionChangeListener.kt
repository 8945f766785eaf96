package ru.quasano.kassa.analytics.view

/**
 * Receives adapter positions as chosen by the attached snap helper.
 */
internal interface OnSnapPositionChangeListener {

    /**
     * Called when the snap position in the RecyclerView has changed.
     * @param position The new snap position.
     */
    fun onSnapPositionChange(position: Int)
}
