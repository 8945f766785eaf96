/*
 * Contract for checking a batch of URIs and returning the accepted paths alongside the failures.
 */
package ru.quasano.kassa.chat.utils.validator

import android.net.Uri

import ru.quasano.kassa.core.arch.model.Failure.FeatureFailure

interface FilesValidator {
    fun validateFull(uris: List<Uri>): Pair<List<String>, List<FeatureFailure>>
}
