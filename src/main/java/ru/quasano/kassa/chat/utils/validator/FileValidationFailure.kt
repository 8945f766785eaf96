/*
 * Feature failures the file checks report; only the size failure carries data, the megabyte limit
 * to show.
 */
package ru.quasano.kassa.chat.utils.validator

import ru.quasano.kassa.core.arch.model.Failure.FeatureFailure

sealed class FileValidationFailure : FeatureFailure() {
    class SizeFailure(val sizeInMb: Int) : FileValidationFailure()
    object TypeFailure : FileValidationFailure()
    object ExistFailure : FileValidationFailure()
    object InvalidUriFailure : FileValidationFailure()
}
