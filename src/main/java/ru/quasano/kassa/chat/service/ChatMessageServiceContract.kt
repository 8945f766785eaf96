/*
 * Defines the presenter and view contract for the chat message screen, plus a State holder for a
 * deleted message. The presenter is started with a view and later detached. It exposes messages in
 * progress, not-sent messages, the editor draft and diff messages as rx Observables. The view
 * receives callbacks for prepared messages, consultant, survey, thread-close and schedule updates,
 * and file validation results. State keeps the last deleted local message with its list index, the
 * same pair that setDeletedMessage takes.
 */
package ru.quasano.kassa.chat.service

import android.net.Uri

import ru.quasano.kassa.chat.BaseCallback
import ru.quasano.kassa.chat.ChatMessageCallback
import ru.quasano.kassa.chat.HistoryCallback
import ru.quasano.kassa.chat.adapters.item.MessageItemAction
import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.model.Consultant
import ru.quasano.kassa.chat.model.Question
import ru.quasano.kassa.chat.model.ScheduleChatMessage
import ru.quasano.kassa.chat.model.UserChatMessage
import ru.quasano.kassa.chat.model.local.LocalUserChatMessage

import rx.Observable

interface ChatMessageServiceContract {

    interface Presenter {

        fun setState(state: State)

        fun start(view: View)

        fun onSupportClicked()

        fun stopImmediately()

        fun scheduleStop()

        fun detachView(view: View)

        /**
         * History is requested up to limit entries and delivered through the callback rather than
         * returned.
         */
        fun loadHistory(limit: Int, callback: HistoryCallback)

        fun loadMessagesInProgress(): Observable<List<LocalUserChatMessage>>

        fun sendMessage(message: ChatMessage)

        fun loadNotSentMessages(): Observable<List<LocalUserChatMessage>>

        /**
         * The text is nullable, so implementations must handle a missing input.
         */
        fun handleSendText(text: String?)

        fun validateFilesUri(uris: List<Uri>)

        fun handleSendImage(imagePath: String)

        fun handleFailUploadedFileMessage(message: UserChatMessage)

        fun selectItemAction(actionId: String)

        fun loadEditorMessage(): Observable<String>

        fun saveEditorMessage(message: String?)

        fun cancelSendComplexMessage(message: ChatMessage)

        fun cancelSendAllMessages()

        fun showAttachmentDetails(message: ChatMessage)

        /**
         * Records the removed message and its list index, matching the two fields of State.
         */
        fun setDeletedMessage(itemIndex: Int, message: LocalUserChatMessage)

        fun removeNotSentMessage(correlationId: String): Observable<Boolean>

        fun loadDiffMessages(): Observable<List<ChatMessage>>

        fun clearDiffMessages()

        fun onSurveyAnswered(question: Question, rate: Int)

        fun reopenThread()

        fun closeThread()

        fun saveMessage(message: ChatMessage): Observable<Boolean>
    }

    interface View : BaseCallback, ChatMessageCallback {

        fun isServiceConnected(): Boolean

        fun setServiceConnected(isServiceConnected: Boolean)

        fun messagePreparedToSend(message: LocalUserChatMessage)

        fun applyMessageItemAction(action: MessageItemAction, index: Int, message: LocalUserChatMessage)

        fun goToAttachmentDetails(fileUrl: String, fileName: String)

        fun syncDiff()

        fun onTyping()

        fun updateConsultantHeader(consultant: Consultant?)

        fun showSurvey(question: Question)

        fun hideSurvey()

        fun onStarted()

        fun showRequestCloseThread()

        fun hideRequestCloseThread()

        fun showSupportSchedule(message: ScheduleChatMessage)

        fun hideSupportSchedule()

        fun onNewMessage(message: ChatMessage)

        /**
         * errorMessage is nullable, so valid paths can arrive with or without an error text.
         */
        fun onValidateFilePaths(validPaths: List<String>, errorMessage: CharSequence?)
    }

    interface State {
        /**
         * Null when no deleted message is held; deletedItemIndex is a plain Int and has no such
         * empty marker.
         */
        var deletedChatMessage: LocalUserChatMessage?
        var deletedItemIndex: Int
    }
}
