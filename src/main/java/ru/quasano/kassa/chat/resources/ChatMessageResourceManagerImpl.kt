/*
 * Resolves chat texts from Android string resources and inherits the generic failure messages from
 * BaseErrorMessageRepository. A file failure gets a message chosen by its validation kind, and any
 * other feature failure falls back to the general file error text. Format arguments go straight to
 * Resources.getString, so their order must match the placeholders in each string.
 */
package ru.quasano.kassa.chat.resources

import android.content.res.Resources

import ru.quasano.kassa.chat.R
import ru.quasano.kassa.chat.utils.validator.FileValidationFailure
import ru.quasano.kassa.core.arch.model.Failure

class ChatMessageResourceManagerImpl(
        private val resources: Resources
) : BaseErrorMessageRepository(resources),
        ChatMessageResourceManager {

    override fun getChatFilesServiceName(): CharSequence {
        return resources.getString(R.string.chat_message_service_name)
    }

    override fun getUploadFilesHeaderText(): CharSequence {
        return resources.getString(R.string.chat_message_service_sent_files_header)
    }

    override fun getTotalUploadedFilesText(currentCount: Int, total: Int): CharSequence {
        return resources.getString(R.string.chat_message_service_total_sent_count, currentCount, total)
    }

    override fun getFileErrorMessage(failure: Failure.FeatureFailure): CharSequence {
        // Only FileValidationFailure has texts per kind; any other FeatureFailure gets the same
        // text that getGeneralFilesErrorMessage returns.
        return if (failure is FileValidationFailure) {
            getFileFailureErrorMessage(failure)
        } else {
            resources.getString(R.string.error_files_general)
        }
    }

    override fun getGeneralFilesErrorMessage(): CharSequence {
        return resources.getString(R.string.error_files_general)
    }

    override fun getSupportScheduleMessage(weekDay: String, time: String, email:String, phone: String): String {
        return resources.getString(R.string.chat_schedule_message, weekDay, time, email, phone)
    }

    /**
     * The when is an expression with no else branch, so it must cover every FileValidationFailure
     * kind; a new kind will not compile until it gets a branch here.
     */
    private fun getFileFailureErrorMessage(failure: FileValidationFailure) =
            when (failure) {
                is FileValidationFailure.SizeFailure -> {
                    // Only the size branch formats data into its message, here the sizeInMb value.
                    resources.getString(R.string.error_file_incorrect_size, failure.sizeInMb)
                }
                FileValidationFailure.TypeFailure -> {
                    resources.getString(R.string.error_file_incorrect_type)
                }
                FileValidationFailure.ExistFailure -> {
                    resources.getString(R.string.error_file_not_exist)
                }
                is FileValidationFailure.InvalidUriFailure -> {
                    resources.getString(R.string.error_file_incorrect_uri)
                }
            }
}
