/*
 * Checks first that a file exists and then that its length fits a byte limit, reporting the limit
 * in megabytes on failure; existence failures pass through unchanged.
 */
package ru.quasano.kassa.chat.utils.validator

import java.io.File

import ru.quasano.kassa.core.arch.model.Response

class FileSizeValidator(
    private val fileExistValidator: FileExistValidator,
    private val sizeRestriction: SizeRestriction = defaultSizeRestriction
) : Validator<File> {

    override fun isValid(value: File): Response<File> =
        when (val isValid = fileExistValidator.isValid(value)) {
            is Response.Result -> {
                // The limit is inclusive: with the default of 5 MB, a file of 5,242,880 bytes
                // passes and one of 5,242,881 bytes fails with SizeFailure(5).
                if (isValid.value.length() <= sizeRestriction.bytes) {
                    Response.Result(isValid.value)
                } else {
                    Response.Fail(FileValidationFailure.SizeFailure(sizeRestriction.megabytes))
                }
            }
            is Response.Fail -> isValid
        }

    /**
     * Only bytes drives the check and megabytes is only reported, so the two must be kept
     * consistent by whoever builds one.
     */
    data class SizeRestriction(
        val bytes: Long,
        val megabytes: Int,
    )

    companion object {
        private const val FILE_SIZE_RESTRICTION_MB = 5
        private const val FILE_SIZE_RESTRICTION_BYTE = 1024L * 1024L * FILE_SIZE_RESTRICTION_MB

        val defaultSizeRestriction = SizeRestriction(
            FILE_SIZE_RESTRICTION_BYTE,
            FILE_SIZE_RESTRICTION_MB
        )
    }
}
