/*
 * Validates picked URIs in three stages: a MIME type check, then mapping each URI to a File, then
 * the compound file checks. Each stage works only on the successes of the stage before it.
 * Failures from every stage are gathered into one list, returned next to the absolute paths of the
 * files that passed all three.
 */
package ru.quasano.kassa.chat.utils.validator

import android.net.Uri
import android.util.Log

import java.io.File

import ru.quasano.kassa.core.arch.model.Failure.FeatureFailure
import ru.quasano.kassa.core.arch.model.Response

class FilesValidatorImpl(
    private val compoundFilesValidator: CompoundValidator<File>,
    private val uriTypeImageValidator: Validator<Uri>,
    private val uriToFileMapper: (uri: Uri) -> File?
) : FilesValidator {

    // Returns absolute paths of files that passed every check, and the distinct failures of the rest
    override fun validateFull(uris: List<Uri>): Pair<List<String>, List<FeatureFailure>> {
        val fullValidation = uris
            .map { uriTypeImageValidator.isValid(it) }

        // The failures go through a set, so failures that compare equal are reported once rather
        // than once per URI.
        val errorsValidation1 = fullValidation
            .filterIsInstance<Response.Fail>()
            .toSet()
            .map { it.value }
            .filterIsInstance<FeatureFailure>()

        val validUris = fullValidation
            .mapNotNull { (it as? Response.Result)?.value }
            .map {
                // A mapper that throws is treated the same as one that returns null: the URI
                // becomes an InvalidUriFailure.
                try {
                    val file = uriToFileMapper(it)
                    file?.let { Response.Result(it) }
                        ?: Response.Fail(FileValidationFailure.InvalidUriFailure)
                } catch (t: Throwable) {
                    Log.d(TAG, t.localizedMessage ?: t.toString())
                    Response.Fail(FileValidationFailure.InvalidUriFailure)
                }
            }

        val errorsValidation2 = validUris
            .filterIsInstance<Response.Fail>()
            .toSet()
            .map { it.value }
            .filterIsInstance<FeatureFailure>()

        val validFullPair = validUris
            .mapNotNull { (it as? Response.Result)?.value }
            .map { compoundFilesValidator.isValid(it) }

        val errorsFullPair = validFullPair
            .filterIsInstance<Response.Fail>()
            .toSet()
            .map { it.value }
            .filterIsInstance<FeatureFailure>()

        // Errors are ordered with mapping failures first, then type failures, then file check
        // failures.
        val errors = errorsValidation2 + errorsValidation1 + errorsFullPair
        // Paths keep the input order of the URIs that survived every stage.
        val strings =
            validFullPair.mapNotNull { (it as? Response.Result)?.value?.absolutePath }

        Log.d(TAG, "Income list size=${uris.size}")
        Log.d(TAG, "Result success list size=${strings.size}")
        Log.d(TAG, "Errors list size=${errors.size}")
        return strings to errors
    }

    companion object {
        private const val TAG = "FileValidator"
    }
}
