/*
 * Contract for file error texts: one per feature failure, plus a general fallback.
 */
package ru.quasano.kassa.chat.resources

import ru.quasano.kassa.core.arch.model.Failure

interface FileErrorResourceManager {

    fun getFileErrorMessage(failure: Failure.FeatureFailure): CharSequence

    fun getGeneralFilesErrorMessage(): CharSequence
}
