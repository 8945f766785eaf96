/*
 * Accepts a file only when it exists and is a regular file rather than a directory; otherwise
 * fails with ExistFailure.
 */
package ru.quasano.kassa.chat.utils.validator

import java.io.File

import ru.quasano.kassa.core.arch.model.Response

class FileExistValidator : Validator<File> {
    override fun isValid(value: File): Response<File> =
        if (value.exists() && value.isFile) Response.Result(value)
        else Response.Fail(FileValidationFailure.ExistFailure)
}
