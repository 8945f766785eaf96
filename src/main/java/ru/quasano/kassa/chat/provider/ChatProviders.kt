package ru.quasano.kassa.chat.provider

import android.content.Context
import java.io.File
import ru.quasano.kassa.chat.db.ChatMessagesDB
import ru.quasano.kassa.chat.mapper.ChatMessageEntityMapperImpl
import ru.quasano.kassa.chat.repository.NotSentChatMessagesRepository
import ru.quasano.kassa.chat.repository.NotSentChatMessagesRepositoryImpl
import ru.quasano.kassa.chat.utils.getFile
import ru.quasano.kassa.chat.utils.validator.CompoundValidator
import ru.quasano.kassa.chat.utils.validator.FileExistValidator
import ru.quasano.kassa.chat.utils.validator.FileSizeValidator
import ru.quasano.kassa.chat.utils.validator.FilesValidator
import ru.quasano.kassa.chat.utils.validator.FilesValidatorImpl
import ru.quasano.kassa.chat.utils.validator.UriTypeImageValidator

/**
 * Checks picked files: an image type by the Uri, then a local file that exists and is not over the size limit.
 */
internal fun complexFilesValidatorProvider(context: Context): FilesValidator =
    FilesValidatorImpl(
        compoundFilesValidator = CompoundValidator.Builder<File>()
            .addValidator(FileSizeValidator(FileExistValidator()))
            .build(),
        uriTypeImageValidator = UriTypeImageValidator(context),
        uriToFileMapper = { uri -> context.getFile(uri) }
    )

/**
 * Not-sent messages kept in the chat's Room database.
 */
internal fun provideNotSentChatMessageRepository(context: Context): NotSentChatMessagesRepository =
    NotSentChatMessagesRepositoryImpl(
        ChatMessagesDB.getInstance(context).getLocalChatMessagesDao(),
        ChatMessageEntityMapperImpl()
    )
