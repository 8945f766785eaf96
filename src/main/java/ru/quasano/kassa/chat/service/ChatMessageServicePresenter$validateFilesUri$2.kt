/*
 * Carries the file paths that passed validation together with an error text, and hands both to the
 * view's validation callback.
 */
package ru.quasano.kassa.chat.service

private class ValidateFilePathsLambda(
    private val validPaths: List<String>,
    private val errorMessage: CharSequence,
) : (ChatMessageServiceContract.View) -> Unit {
    override fun invoke(view: ChatMessageServiceContract.View) = view.onValidateFilePaths(validPaths, errorMessage)
}
