/*
 * Captures an attachment's path and name, then sends the given view to that attachment's details
 * screen.
 */
package ru.quasano.kassa.chat.service

private class AttachmentDetailsLambda(
    private val filePath: String,
    private val fileName: String,
) : (ChatMessageServiceContract.View) -> Unit {
    override fun invoke(view: ChatMessageServiceContract.View) = view.goToAttachmentDetails(filePath, fileName)
}
