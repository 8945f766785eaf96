/*
 * A stateless singleton action that tells whichever view it is applied to to sync its diff.
 */
package ru.quasano.kassa.chat.service

private object SyncUiLambda : (ChatMessageServiceContract.View) -> Unit {
    override fun invoke(view: ChatMessageServiceContract.View) = view.syncDiff()
}
