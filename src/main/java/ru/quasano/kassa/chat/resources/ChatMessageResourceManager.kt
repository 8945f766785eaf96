/*
 * Declares the chat screen's text lookups, combining general and file error messages with service,
 * upload and schedule texts.
 */
package ru.quasano.kassa.chat.resources

interface ChatMessageResourceManager: ErrorMessageRepository, FileErrorResourceManager {

    fun getChatFilesServiceName(): CharSequence

    fun getUploadFilesHeaderText(): CharSequence

    fun getTotalUploadedFilesText(currentCount: Int, total: Int): CharSequence

    fun getSupportScheduleMessage(weekDay: String, time: String, email:String, phone: String): String

}
