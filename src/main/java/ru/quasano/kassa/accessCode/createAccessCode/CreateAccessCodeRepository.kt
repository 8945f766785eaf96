package ru.quasano.kassa.accessCode.createAccessCode

import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodeContract.Repository

/**
 * Repository for storing temporary access code.
 * Used for checking if codes are matching.
 */
internal class CreateAccessCodeRepository : Repository {

    /**
     * Null until a first code is entered, and set back to null when the second entry does not
     * match.
     */
    override var tempAccessCode: CharSequence? = null
}
