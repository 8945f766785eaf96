/*
 * Runs the client side of a support chat: it opens a socket, completes a handshake (connect,
 * device info, client id, then init chat and client info), pages in incoming messages and turns
 * them into view actions, and sends user messages after uploading any attachment. Views attach and
 * detach as the UI comes and goes. While detached, operator messages are buffered in
 * incomingStorage and replayed by syncUi, and pending outbox uploads get a foreground
 * notification. Outgoing requests carry a correlation id, and onEvent fires the callback stored
 * under that id in sendSocketMessageCalls exactly once when the matching reply arrives.
 * serviceViewStatus decides whether start does a full socket start, a cold start or a UI resync,
 * and when the service is torn down.
 */
package ru.quasano.kassa.chat.service

import android.net.Uri
import android.util.Log
import java.io.File
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import ru.quasano.kassa.chat.HistoryCallback
import ru.quasano.kassa.chat.adapters.item.MessageItemAction
import ru.quasano.kassa.chat.method.HistoryMessagesRequest
import ru.quasano.kassa.chat.model.ChatClientInfo
import ru.quasano.kassa.chat.model.ChatFileServiceResponse
import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.model.Client
import ru.quasano.kassa.chat.model.Message
import ru.quasano.kassa.chat.model.MessageHistory
import ru.quasano.kassa.chat.model.MessageStatus
import ru.quasano.kassa.chat.model.Question
import ru.quasano.kassa.chat.model.Schedule
import ru.quasano.kassa.chat.model.ScheduleInterval
import ru.quasano.kassa.chat.model.UserChatMessage
import ru.quasano.kassa.chat.model.generateMessageCorrelationId
import ru.quasano.kassa.chat.model.content.ClientInfoContent
import ru.quasano.kassa.chat.model.content.CloseThreadContent
import ru.quasano.kassa.chat.model.content.Content
import ru.quasano.kassa.chat.model.content.ContentData
import ru.quasano.kassa.chat.model.content.InitChatContent
import ru.quasano.kassa.chat.model.content.MessageContent
import ru.quasano.kassa.chat.model.content.OperatorJoinedContent
import ru.quasano.kassa.chat.model.content.OperatorLeftContent
import ru.quasano.kassa.chat.model.content.OperatorLookupStartedContent
import ru.quasano.kassa.chat.model.content.ReopenThreadContent
import ru.quasano.kassa.chat.model.content.RequestCloseThreadContent
import ru.quasano.kassa.chat.model.content.ScheduleContent
import ru.quasano.kassa.chat.model.content.SurveyContent
import ru.quasano.kassa.chat.model.content.SurveyPassedContent
import ru.quasano.kassa.chat.model.content.SurveyQuestionAnswerContent
import ru.quasano.kassa.chat.model.content.ThreadClosedContent
import ru.quasano.kassa.chat.model.content.TypingContent
import ru.quasano.kassa.chat.model.event.ConnectEvent
import ru.quasano.kassa.chat.model.event.Error
import ru.quasano.kassa.chat.model.event.ErrorEvent
import ru.quasano.kassa.chat.model.event.Event
import ru.quasano.kassa.chat.model.event.request.DeviceInfoRequest
import ru.quasano.kassa.chat.model.event.request.IncomingMessagesRequest
import ru.quasano.kassa.chat.model.event.request.OutcomingMessageRequest
import ru.quasano.kassa.chat.model.event.request.OutcomingStatusesRequest
import ru.quasano.kassa.chat.model.event.response.DeviceInfoResponse
import ru.quasano.kassa.chat.model.event.response.IncomingMessagesResponse
import ru.quasano.kassa.chat.model.event.response.OutcomingMessageResponse
import ru.quasano.kassa.chat.model.local.LocalUserChatMessage
import ru.quasano.kassa.chat.model.threads.ThreadsChatMessage
import ru.quasano.kassa.chat.model.threads.ThreadsConsultant
import ru.quasano.kassa.chat.provider.CoroutineDispatchersProvider
import ru.quasano.kassa.chat.provider.UrlProvider
import ru.quasano.kassa.chat.repository.ChatRepository
import ru.quasano.kassa.chat.repository.FileUploadRepository
import ru.quasano.kassa.chat.repository.support.SupportRepository
import ru.quasano.kassa.chat.resources.ChatMessageResourceManager
import ru.quasano.kassa.chat.service.ChatMessageServiceContract.State
import ru.quasano.kassa.chat.service.ChatMessageServiceContract.View
import ru.quasano.kassa.chat.service.ChatMessageServiceViewStatus.ATTACHED
import ru.quasano.kassa.chat.service.ChatMessageServiceViewStatus.DETACHED
import ru.quasano.kassa.chat.service.ChatMessageServiceViewStatus.UNKNOWN
import ru.quasano.kassa.chat.service.ChatMessageServiceViewStatus.VIEW_IS_DEAD
import ru.quasano.kassa.chat.socket.ChatSocket
import ru.quasano.kassa.chat.socket.EventObserver
import ru.quasano.kassa.chat.storage.IncomingStorage
import ru.quasano.kassa.chat.storage.IncomingStorageImpl
import ru.quasano.kassa.chat.storage.OutboxCountListener
import ru.quasano.kassa.chat.storage.OutboxStorage
import ru.quasano.kassa.chat.storage.OutboxStorageImpl
import ru.quasano.kassa.chat.storage.ThreadsChatStorage
import ru.quasano.kassa.chat.util.getRemoteFilePath
import ru.quasano.kassa.chat.util.hasAttachment
import ru.quasano.kassa.chat.util.toLocalAttach
import ru.quasano.kassa.chat.utils.GsonProvider
import ru.quasano.kassa.chat.utils.validator.FilesValidator
import ru.quasano.kassa.chat.utils.validator.Validator
import ru.quasano.kassa.chat.service.cancelSendComplexMessage as cancelUpload
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.extensions.atStartOfDay
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.AttachUploadEventState
import ru.quasano.kassa.core.metrica.events.ChatEvent
import ru.quasano.kassa.core.metrica.events.ChatParam
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import rx.Observable
import rx.Scheduler

/**
 * Receives socket events as an EventObserver and serves the view contract. The function-typed
 * parameters are invoked at each use, so values such as the app marker and the account id are read
 * fresh for every request or storage call.
 */
internal class ChatMessageServicePresenter(
    private val reporter: Reporter,
    private val lifecycleScope: CoroutineScope,
    internal val fileUploadRepository: FileUploadRepository,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val serviceConnector: ChatServiceConnector,
    private val chatSocket: ChatSocket,
    private val chatStorage: ThreadsChatStorage,
    internal val messageHistoryUseCase: (HistoryMessagesRequest) -> Response<MessageHistory>,
    private val chatRepository: ChatRepository,
    private val supportRepository: SupportRepository,
    private val registerDeviceProvider: (deviceAddress: String?) -> DeviceInfoRequest.Data,
    private val accountIdProvider: () -> String,
    private val backgroundScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val urlProvider: UrlProvider,
    private val chatClientInfo: ChatClientInfo,
    private val resourceManager: ChatMessageResourceManager,
    private val dispatchersProvider: CoroutineDispatchersProvider,
    private val complexFilesValidator: FilesValidator,
    private val fileExistValidator: Validator<File>,
    private val getAppMarker: () -> String,
) : ChatMessageServiceContract.Presenter, EventObserver {


    /**
     * Starts as UNKNOWN, so the first start performs a full socket start. It is changed only
     * through changeServiceViewStatus, which keeps the outbox storage's copy of the status in
     * step.
     */
    private var serviceViewStatus = UNKNOWN
    /**
     * onView iterates over a snapshot, so attaching or detaching a view while actions are being
     * dispatched does not disturb the loop.
     */
    private val views = CopyOnWriteArrayList<View>()
    /**
     * Backed by chatStorage on every read and write, so the address from a device info response is
     * persisted and reused on the next handshake.
     */
    private var deviceAddress: String?
        get() = chatStorage.getChatDeviceAddress()
        set(value) = chatStorage.saveChatDeviceAddress(value)
    /**
     * Paging cursor for IncomingMessagesRequest. Null asks for messages from the start, and
     * processIncomingMessages moves it to the last id of each received page.
     */
    private var startMessageId: String? = null
    /**
     * Thread id of the most recently processed incoming content. It is attached to every outgoing
     * content and stays null until a message carries one.
     */
    private var threadId: Int? = null
    /**
     * Set only after the support chat token has been fetched in initClientId. Reading it before
     * then throws, which is why the failure branch there checks isInitialized first.
     */
    private lateinit var clientId: String
    /**
     * Makes sure the ChatStarted metric is reported at most once per presenter, on the first
     * operator-joined content.
     */
    private var isChatStartedMetricSend = false
    /**
     * Read by start to choose a cold start over a full socket start after the view died.
     * destroyService clears it.
     */
    internal var isChatStarted = false
    /**
     * While false, sendOutcomingMessage fails the call at once instead of sending. An ErrorEvent
     * from the socket clears it.
     */
    internal var isChatReady = false
    /**
     * Timestamp of the newest message shown. handleOnNewMessage drops anything sent before it.
     */
    internal var lastMessageTime: OffsetDateTime? = null
    /**
     * True while the operator's close-thread prompt is shown. sendMessage reopens the thread first
     * while it is set.
     */
    internal var isRequestCloseThreadVisible = false

    /**
     * Fire-and-forget work on the IO dispatcher, launched in lifecycleScope so it is cancelled
     * together with that scope.
     */
    fun async(asyncAction: () -> Unit) {
        lifecycleScope.launch(dispatchersProvider.io) {
            asyncAction()
        }
    }

    /**
     * Runs the action on the main dispatcher once for each attached view. When no view is
     * attached, the action is dropped, not queued.
     */
    fun onView(uiAction: ActionOnView) {
        lifecycleScope.launch(dispatchersProvider.main) {
            views.forEach {
                uiAction(it)
            }
        }
    }

    private var state: State? = null
    /**
     * Short weekday name followed by a dot, used for the day of the next support opening.
     */
    private val scheduleWeekFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("EE.")
    /**
     * 24-hour time of the next support opening.
     */
    private val scheduleTimeFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Holds operator messages and the latest consultant while the view is detached. syncUi replays
     * and then clears them.
     */
    private val incomingStorage: IncomingStorage = IncomingStorageImpl()
    /**
     * Messages still being uploaded or sent. When it is non-empty at detach, the service shows a
     * foreground notification and destruction is deferred.
     */
    internal val outboxStorage: OutboxStorage = OutboxStorageImpl()

    //<correlationId, sendCallback>
    private val sendSocketMessageCalls: MutableMap<String, ((event: Event) -> Unit)> =
        mutableMapOf()

    /**
     * Ids of messages already shown, kept in insertion order. handleOnNewMessage uses it to skip
     * duplicates from syncUi replays and repeated pages.
     */
    internal val messageIds = linkedSetOf<String>()

    //<-------------------save notSent state------------------
    override fun loadNotSentMessages(): Observable<List<LocalUserChatMessage>> =
        asyncIO {
            // Each subscription reads the not-sent messages of the current account and drops image
            // entries whose file is gone.
            validateNotSentMessages(chatStorage.getNotSentMessages(accountIdProvider.invoke()))
        }

    /**
     * Snapshot of the outbox messages, delivered on the main scheduler.
     */
    override fun loadMessagesInProgress(): Observable<List<LocalUserChatMessage>> =
        asyncIO { outboxStorage.getLocalUserMessages() }

    override fun loadDiffMessages() = asyncIO { outboxStorage.getDiffMessages() }

    /**
     * Like every asyncIO result, nothing is removed until the Observable is subscribed, which is
     * why the internal callers append subscribe().
     */
    override fun removeNotSentMessage(correlationId: String): Observable<Boolean> =
        asyncIO {
            chatStorage.removeNotSentMessage(
                correlationId,
                accountIdProvider.invoke()
            )
        }

    /**
     * Persists the message under the current account so it can be offered again later. Nothing
     * happens until the Observable is subscribed.
     */
    override fun saveMessage(message: ChatMessage): Observable<Boolean> =
        asyncIO { chatStorage.saveNotSentMessage(message, accountIdProvider.invoke()) }

    override fun clearDiffMessages() {
        outboxStorage.clearDiffMessages()
    }

    // drops image messages whose file is missing and removes them from storage
    private fun validateNotSentMessages(messages: List<LocalUserChatMessage>): List<LocalUserChatMessage> {
        // Text messages are always kept. An image is kept only if its path is non-blank and the
        // validator returns Response.Result for that file.
        val partition = messages.partition { message ->
            when (message) {
                is LocalUserChatMessage.Text -> true
                is LocalUserChatMessage.Image -> message.imagePath.isNotBlank() &&
                    fileExistValidator.isValid(File(message.imagePath)) is Response.Result
            }
        }
        // Discarded entries are removed from storage fire-and-forget, and the kept list is
        // returned without waiting for those removals.
        partition.second.forEach { removeNotSentMessage(it.correlationId).subscribe() }
        return partition.first
    }

    //<-------------------delete chat message states------------------
    override fun setDeletedMessage(itemIndex: Int, message: LocalUserChatMessage) {
        // Remembers the item and its index so a later selectItemAction can apply the chosen menu
        // action to it. Nothing is stored when no state has been set.
        state?.deletedItemIndex = itemIndex
        state?.deletedChatMessage = message
    }

    override fun selectItemAction(actionId: String) {
        val action = MessageItemAction.fromItemId(actionId)

        state?.run {
            // Does nothing unless setDeletedMessage stored both an index and a message.
            val index = state?.deletedItemIndex ?: return@run
            val message = state?.deletedChatMessage ?: return@run
            if (index > 0) {
                onView {
                    it.applyMessageItemAction(action, index, message)
                }
            }
        }
    }

    //<-------------------attachment details------------------
    override fun showAttachmentDetails(message: ChatMessage) {
        if (message == null) {
            return
        }
        // Only an attachment with a remote path, a name and an image type opens the details
        // screen. Any missing piece returns silently.
        val remoteFilePath = message.getRemoteFilePath() ?: return
        val name = message.attachment?.optional?.name ?: return

        if (!isImageFileType(message)) {
            return
        }
        onView { it.goToAttachmentDetails(remoteFilePath, name) }
    }

    override fun onSupportClicked() {
        reportScheduleEvent(true)
    }

    /**
     * Matches on the type prefix: image/png matches, while application/pdf or a null type returns
     * false.
     */
    private fun isImageFileType(message: ChatMessage): Boolean =
        message.attachment?.optional?.type?.startsWith("image") ?: false

    //<-------------------lifecycle------------------
    fun attachView(view: View) {
        views.add(view)
        changeServiceViewStatus(ATTACHED)
        // With a view present, the outbox progress listener and the foreground notification are no
        // longer needed, so both are stopped.
        outboxStorage.unsubscribe()
        serviceConnector.stopForeground()
    }

    override fun detachView(view: View) {
        views.remove(view)
        changeServiceViewStatus(DETACHED)
        //handle foreground service
        if (outboxStorage.hasMessages()) {
            // Pending uploads keep going under a foreground notification that shows the upload
            // header text.
            serviceConnector.startForeground(
                resourceManager.getUploadFilesHeaderText()
            )

            // Each count update refreshes the notification text. When sentCount reaches total, the
            // foreground state ends, and if the view died in the meantime (scheduleStop deferred
            // destruction), the service is destroyed here.
            outboxStorage.subscribe(object : OutboxCountListener {
                override fun updateOutboxMessagesCountInfo(sentCount: Int, total: Int) {
                    serviceConnector.updateNotification(
                        resourceManager.getUploadFilesHeaderText(),
                        resourceManager.getTotalUploadedFilesText(sentCount, total)
                    )
                    if (sentCount == total) {
                        serviceConnector.stopForeground()

                        if (serviceViewStatus == VIEW_IS_DEAD) {
                            destroyService()
                        }
                    }
                }
            })
        }
    }

    override fun start(view: View) {
        if (!view.isServiceConnected()) {
            return
        }
        // The status picks the path. ATTACHED only resets paging. VIEW_IS_DEAD reattaches and
        // restarts the socket cold if the chat had started, or fully if not. DETACHED reattaches
        // and replays buffered messages. UNKNOWN is a first run with a full start. The whole call
        // is ignored until the view reports a connected service.
        when (serviceViewStatus) {
            ATTACHED -> startMessageId = null
            VIEW_IS_DEAD -> {
                attachView(view)
                if (isChatStarted) {
                    coldStartSocket()
                } else {
                    fullStartSocket()
                }
            }

            DETACHED -> {
                attachView(view)
                syncUi()
            }

            UNKNOWN -> {
                attachView(view)
                fullStartSocket()
            }
        }
    }

    override fun scheduleStop() {
        changeServiceViewStatus(VIEW_IS_DEAD)
        // Buffered incoming messages are dropped because no view will replay them.
        incomingStorage.clear()

        // With uploads pending, destruction is left to the outbox listener registered in
        // detachView, which destroys the service once every message is sent.
        if (!outboxStorage.hasMessages()) {
            destroyService()
        }
    }

    override fun stopImmediately() {
        Log.d("ChtMsgSrv", "stopImmediately()")
        changeServiceViewStatus(VIEW_IS_DEAD)
        outboxStorage.unsubscribe()
        serviceConnector.stopForeground()
        // Uploads are cancelled and everything still in the outbox is persisted as not sent before
        // teardown, so those messages can be offered again.
        fileUploadRepository.cancelAll()

        outboxStorage.getMessages().forEach { saveMessage(it).subscribe() }
        destroyService()
    }

    private fun destroyService() {
        Log.d("ChtMsgSrv", "destroyService()")
        isChatStarted = false
        isChatReady = false

        // The observer is removed and pending callbacks are cleared, so replies arriving after
        // teardown reach no handler.
        chatSocket.stop()
        chatSocket.removeObserver(this)
        sendSocketMessageCalls.clear()

        // Only outbox messages that ended in error are persisted before the outbox is cleared.
        outboxStorage.getDiffMessagesWithError().forEach { saveMessage(it).subscribe() }
        outboxStorage.clear()

        serviceConnector.scheduleDestroyService()
        // Returning to UNKNOWN makes the next start a full socket start.
        changeServiceViewStatus(UNKNOWN)
    }

    /**
     * Both copies of the status must change together, because the outbox storage uses its own
     * copy.
     */
    private fun changeServiceViewStatus(viewStatus: ChatMessageServiceViewStatus) {
        serviceViewStatus = viewStatus
        outboxStorage.updateServiceViewStatus(viewStatus)
    }

    override fun setState(state: State) {
        this.state = state
    }

    //<-------------------composite------------------
    override fun handleSendText(text: String?) {
        // Null, empty or whitespace-only text is ignored. Otherwise a message with a fresh
        // correlation id is handed to the view rather than sent from here.
        if (text.isNullOrBlank()) {
            return
        }
        val message = LocalUserChatMessage.Text(
            correlationId = generateMessageCorrelationId(),
            text = text
        )
        onView { it.messagePreparedToSend(message) }
    }

    override fun handleSendImage(imagePath: String) {
        // A blank path is ignored. Otherwise an image message with a fresh correlation id is
        // handed to the view.
        if (imagePath.isBlank()) {
            return
        }
        val message = LocalUserChatMessage.Image(
            correlationId = generateMessageCorrelationId(),
            imagePath = imagePath
        )
        onView { it.messagePreparedToSend(message) }
    }

    override fun reopenThread() {
        isRequestCloseThreadVisible = false
        onView(HideRequestCloseThread)
        // Sent straight on the socket with a new correlation id and no callback, so no reply is
        // awaited and the isChatReady check in sendOutcomingMessage does not apply.
        chatSocket.sendEvent(
            OutcomingMessageRequest(
                generateMessageCorrelationId(), OutcomingMessageRequest.Data(
                    deviceAddress = deviceAddress.orEmpty(),
                    content = ReopenThreadContent(
                        clientId = clientId,
                        threadId = threadId,
                        appMarker = getAppMarker.invoke()
                    ),
                    important = false
                )
            )
        )
    }

    override fun closeThread() {
        // Reported as a finish without the flag. A thread closed from the server side reports
        // TotalChatFinished(true) in processIncomingMessages instead.
        report(ChatParam.TotalChatFinished())
        isRequestCloseThreadVisible = false
        onView(HideRequestCloseThread)
        chatSocket.sendEvent(
            OutcomingMessageRequest(
                generateMessageCorrelationId(), OutcomingMessageRequest.Data(
                    deviceAddress = deviceAddress.orEmpty(),
                    content = CloseThreadContent(
                        clientId = clientId,
                        threadId = threadId,
                        appMarker = getAppMarker.invoke()
                    ),
                    important = false
                )
            )
        )
    }

    override fun sendMessage(message: ChatMessage) {
        // Writing while the close prompt is shown reopens the thread before the message goes out.
        if (isRequestCloseThreadVisible) {
            reopenThread()
        }
        // The outbox entry is made before the upload starts, so foreground handling and progress
        // counts see it. Every outcome removes it again, either here or in the socket reply
        // handlers.
        outboxStorage.putMessage(message)
        lifecycleScope.launch(dispatchersProvider.io) {
            // A null response means the message has no local attachment. It falls to the else
            // branch and is sent as text only.
            when (val response = sendMessageAttachment(message)) {
                is ChatFileServiceResponse.Success -> {
                    // The uploaded attachment replaces the local one, so the socket message
                    // carries the attachment returned by the upload.
                    message.attachment = response.attach
                    sendSocketMessage(message)
                }

                is ChatFileServiceResponse.Fail -> {
                    // A failed upload is marked ERROR, leaves the outbox and is persisted for a
                    // retry. The view gets the throwable's message, or an empty string.
                    val errorMessage = response.throwable.localizedMessage
                    onView(SendMessageError(message, errorMessage.orEmpty()))
                    message.messageState = ChatMessage.State.ERROR
                    outboxStorage.removeMessage(message)
                    saveMessage(message).subscribe()
                }

                is ChatFileServiceResponse.Cancel -> {
                    // A cancelled upload is neither sent nor persisted; only the view is told.
                    message.messageState = ChatMessage.State.CANCEL
                    outboxStorage.removeMessage(message)
                    onView(CancelSentAction(message))
                }

                else -> sendSocketMessage(message)
            }
        }
    }

    override fun cancelSendComplexMessage(message: ChatMessage) {
        lifecycleScope.launch(dispatchersProvider.io) {
            // The imported extension is called through its alias with an explicit receiver,
            // because the plain name would resolve to this override.
            this@ChatMessageServicePresenter.cancelUpload(message)
        }
    }

    override fun cancelSendAllMessages() {
        fileUploadRepository.cancelAll()
    }

    override fun handleFailUploadedFileMessage(message: UserChatMessage) {
        if (message != null) {
            saveMessage(message as ChatMessage).subscribe()
        }
    }

    override fun validateFilesUri(uris: List<Uri>) {
        val (notValidFilesUri, errors) = complexFilesValidator.validateFull(uris)

        // Two or more failures collapse into one general message, and exactly one failure gets its
        // specific text. With none, error stays null and the Failed metric is not reported.
        val error = if (errors.size > 1) {
            resourceManager.getGeneralFilesErrorMessage()
        } else {
            errors.firstOrNull()?.let { failure ->
                resourceManager.getFileErrorMessage(failure)
            }
        }
        error?.let {
            reportAttachmentDownloadEvent(AttachUploadEventState.Failed)
        }
        // The view always receives the invalid URIs, even when there are none.
        onView { it.onValidateFilePaths(notValidFilesUri, error) }
    }

    /**
     * Returns null when the message has no local attachment, which sendMessage treats as nothing
     * to upload.
     */
    private suspend fun sendMessageAttachment(message: ChatMessage): ChatFileServiceResponse? =
        message.toLocalAttach()?.let { attachment ->
            fileUploadRepository.send(attachment)
        }

    override fun onSurveyAnswered(question: Question, rate: Int) {
        reportSurveyEvent(true)
        // The user vote is reported, then the rating is sent straight on the socket without
        // awaiting a reply. Ids and scale are converted with toInt, and quotes are always empty.
        chatSocket.sendEvent(
            OutcomingMessageRequest(
                generateMessageCorrelationId(), OutcomingMessageRequest.Data(
                    deviceAddress = deviceAddress.orEmpty(),
                    content = SurveyQuestionAnswerContent(
                        clientId = clientId,
                        threadId = threadId,
                        appMarker = getAppMarker.invoke(),
                        sendingId = question.sendingId.toInt(),
                        questionId = question.id.toInt(),
                        text = question.text,
                        rate = rate,
                        simple = question.simple,
                        scale = question.scale.toInt(),
                        quotes = emptyList()
                    ),
                    important = false
                )
            )
        )
    }

    override fun saveEditorMessage(message: String?) {
        // The draft is saved on IO, with null stored as an empty string.
        async { chatStorage.saveEditorMessage(message.orEmpty()) }
    }

    override fun loadEditorMessage(): Observable<String> =
        asyncIO { chatStorage.getEditorMessage() }

    override fun loadHistory(limit: Int, callback: HistoryCallback) {
        // Starts with no date cursor, that is, from the newest history.
        async { loadHistory(null, limit, callback) }
    }

    internal fun loadHistory(
        lastMessageDate: OffsetDateTime?,
        limit: Int,
        callback: HistoryCallback
    ) {
        async(HistoryLoadAction(lastMessageDate, this, limit, callback))
    }

    /**
     * Wraps blocking work in a cold Observable. The callable runs on backgroundScheduler for each
     * subscription, and the result is delivered on mainScheduler.
     */
    private fun <T> asyncIO(callable: () -> T): Observable<T> {
        return Observable
            .fromCallable(callable)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
    }

    //<-------------------socket init------------------
    private fun initClientId(onClientIdReady: () -> Unit) {
        // The client id is the support chat token fetched for the selected counterparty's
        // lifecycleId. On success it is saved both to storage and to the field, and
        // onClientIdReady then runs on the main dispatcher.
        lifecycleScope.launch(dispatchersProvider.io) {
            when (val counterparty = counterpartiesRepository.getSelectedCounterparty()) {
                is Response.Result -> {
                    supportRepository.getSupportChatToken(counterparty.value.lifecycleId)
                        .onSuccess {
                            chatStorage.clientId = it
                            clientId = it
                            lifecycleScope.launch(dispatchersProvider.main) {
                                onClientIdReady.invoke()
                            }
                        }
                }

                is Response.Fail -> {
                    // Without a selected counterparty, a client id obtained earlier still lets
                    // init chat go out, with a no-op callback. If there is none, nothing is sent.
                    lifecycleScope.launch(dispatchersProvider.main) {
                        if (::clientId.isInitialized) sendInitChat {}
                    }
                }
            }
        }
    }

    //<-------------------init socket------------------
    private fun fullStartSocket() {
        startMessageId = null
        // The presenter registers as an observer before the socket runs, so events emitted once it
        // runs reach onEvent.
        chatSocket.registerObserver(this)
        chatSocket.run()
        resetNewMessagesCount()
    }

    private fun coldStartSocket() {
        // The socket is left as it is, and the view restores itself through ColdStartSocketAction.
        // Only the paging cursor and the unread count are reset.
        startMessageId = null
        resetNewMessagesCount()
        onView(ColdStartSocketAction)
    }

    private fun syncUi() {
        val messages = incomingStorage.getMessages()
        // Buffered messages go through the normal path, so duplicates and messages older than the
        // last shown one are still filtered.
        messages.forEach {
            val content = it.content
            if (content is MessageContent) {
                handleOnNewMessage(it.messageId, content, it.sentAt)
            }
        }
        // The replayed messages are marked delivered, then read.
        updateStatuses(messages)

        incomingStorage.consultant?.let {
            updateConsultant(it)
        }
        // The buffer is cleared after the replay so a later sync does not repeat it.
        incomingStorage.clear()
        onView { it.syncDiff() }
    }

    private fun resetNewMessagesCount() {
        // The unread count is zeroed both in storage and in the repository's value, so both
        // sources agree.
        chatStorage.saveNewMessagesCount(0)
        chatRepository.messagesCount.value = 0
    }

    private fun sendInitChat(callback: ((event: Event) -> Unit)) {
        // The callback is stored under a random call id that doubles as the correlation id, so
        // onEvent fires it on the matching reply. The request is sent directly, skipping the
        // isChatReady check in sendOutcomingMessage.
        val callId = UUID.randomUUID().toString()
        sendSocketMessageCalls[callId] = callback

        chatSocket.sendEvent(
            OutcomingMessageRequest(
                callId,
                OutcomingMessageRequest.Data(
                    deviceAddress = deviceAddress.orEmpty(),
                    content = InitChatContent(
                        clientId = clientId,
                        threadId = threadId,
                        appMarker = getAppMarker()
                    ),
                    important = false
                )
            )
        )
    }

    private fun sendClientInfo(
        callback: ((event: Event) -> Unit)? = null
    ) {
        val callId = UUID.randomUUID().toString()
        callback?.let {
            sendSocketMessageCalls[callId] = it
        }
        // Account and device details are serialized to JSON with the shared Gson and sent as a
        // string field of ClientInfoContent. Without a callback, the reply is ignored.
        val contentData = chatClientInfo.run {
            ContentData(
                userName = accountName,
                accountId = accountId,
                avatarURL = avatarUrl,
                appVersion = appVersion,
                accountStatus = accountStatus,
                os = os,
                clientLocale = usersLocal,
                device = device
            )
        }

        chatSocket.sendEvent(
            OutcomingMessageRequest(
                callId,
                OutcomingMessageRequest.Data(
                    deviceAddress = deviceAddress.orEmpty(),
                    content = ClientInfoContent(
                        clientId = clientId,
                        threadId = threadId,
                        appMarker = getAppMarker(),
                        appName = chatClientInfo.packageName,
                        contentData = GsonProvider.getGson().toJson(
                            contentData
                        )
                    ),
                    important = false
                )
            )
        )
    }

    private fun sendSocketMessage(message: ChatMessage) {
        // At most one attachment, the uploaded one that sendMessage set.
        val attachments = message.attachment?.let { listOf(it) } ?: emptyList()
        val content = MessageContent(
            clientId = clientId,
            threadId = threadId,
            appMarker = getAppMarker.invoke(),
            text = message.text.orEmpty(),
            client = Client(name = chatClientInfo.accountName.orEmpty()),
            attachments = attachments
        )
        // The message's own correlation id keys the callback. Either the server reply or an
        // ErrorEvent, including the immediate one sent when the chat is not ready, settles this
        // message.
        sendOutcomingMessage(content = content, correlationId = message.correlationId) { event ->
            when (event) {
                is OutcomingMessageResponse -> handleOutcomingMessageResponse(
                    event,
                    content,
                    message
                )

                is ErrorEvent -> {
                    // A socket error mirrors a failed upload: the message is marked ERROR, removed
                    // from the outbox and persisted for a retry. The Failed metric is reported
                    // only when an attachment was part of the message.
                    val errorMessage = event.toString()
                    onView(SocketMessageError(message, errorMessage))
                    message.messageState = ChatMessage.State.ERROR
                    outboxStorage.removeMessage(message)
                    saveMessage(message).subscribe()
                    if (attachments.isNotEmpty())
                        reportAttachmentDownloadEvent(AttachUploadEventState.Failed)
                }
            }
        }
    }

    private fun sendOutcomingMessage(
        content: Content,
        isImportant: Boolean = true,
        correlationId: String,
        callback: ((event: Event) -> Unit)? = null,
    ) {
        // When the chat is not ready, nothing is sent and the callback receives an ErrorEvent with
        // Error.UNKNOWN at once, so callers handle it like a socket error. Unlike the other
        // requests, important defaults to true.
        if (!isChatReady) {
            callback?.invoke(
                ErrorEvent(
                    correlationId,
                    Error.UNKNOWN
                )
            )
            return
        }

        callback?.let { sendSocketMessageCalls[correlationId] = it }

        chatSocket.sendEvent(
            OutcomingMessageRequest(
                correlationId, OutcomingMessageRequest.Data(
                    deviceAddress = deviceAddress.orEmpty(),
                    content = content,
                    important = isImportant
                )
            )
        )
    }

    internal fun sendIncomingMessagesRequest() {
        // Asks for the next page of up to 20 incoming messages after startMessageId. Without a
        // device address, nothing is requested.
        val deviceAddress = deviceAddress ?: return
        chatSocket.sendEvent(
            IncomingMessagesRequest(
                IncomingMessagesRequest.Data(
                    deviceAddress,
                    startMessageId,
                    20
                ),
                UUID.randomUUID().toString()
            )
        )
    }

    private fun updateStatuses(messages: List<Message>, callback: ((event: Event) -> Unit)? = null) {
        // DELIVERED is sent first, READ goes out only from the DELIVERED reply's callback, and the
        // caller's callback runs after the READ reply. An empty list, or a missing device address,
        // sends nothing and never calls back.
        sendMessagesStatuses(messages, MessageStatus.DELIVERED) {
            sendMessagesStatuses(messages, MessageStatus.READ, callback)
        }
    }

    private fun sendMessagesStatuses(
        messages: List<Message>,
        status: MessageStatus,
        callback: ((event: Event) -> Unit)? = null
    ) {
        if (messages.isEmpty()) {
            return
        }
        val deviceAddress = deviceAddress ?: return
        val statuses = messages.map {
            OutcomingStatusesRequest.Status(
                messageId = it.messageId,
                status = status
            )
        }
        val callId = UUID.randomUUID().toString()
        callback?.let { sendSocketMessageCalls[callId] = it }

        chatSocket.sendEvent(
            OutcomingStatusesRequest(
                OutcomingStatusesRequest.Data(
                    deviceAddress,
                    statuses
                ), callId
            )
        )
    }

    private fun handleOutcomingMessageResponse(
        event: OutcomingMessageResponse,
        content: MessageContent,
        message: ChatMessage
    ) {
        val attach = content.attachments.firstOrNull()
        if (event.data.isSuccessful()) {
            // The server's sentAt becomes the timestamp of the sent item in the view.
            val sentAt = OffsetDateTime.from(event.data.sentAt)

            val attachment = content.attachments.firstOrNull()
            val correlationId = message.correlationId
            onView(OutcomingMessageSentAction(correlationId, content, attachment, sentAt))
            // On success, any not-sent copy of this message is removed from storage.
            removeNotSentMessage(message.correlationId).subscribe()
            message.messageState = ChatMessage.State.SUCCESS
            attachment?.let {
                reportAttachmentDownloadEvent(AttachUploadEventState.Success)
            }
        } else {
            // A rejected message is shown with the error name, or an empty string when no error is
            // given, and is persisted for a retry.
            onView(OutcomingMessageErrorAction(message, event.data.error?.name ?: ""))
            saveMessage(message).subscribe()
            message.messageState = ChatMessage.State.ERROR
            attach?.let {
                reportAttachmentDownloadEvent(AttachUploadEventState.Failed)
            }
        }
        // Both outcomes remove the message from the outbox, so each reply settles exactly one
        // outbox entry.
        outboxStorage.removeMessage(message)
    }

    //<-------------------event handle------------------
    override fun onEvent(event: Event) {
        // Type-specific handling runs first, and an ErrorEvent marks the chat not ready. Then the
        // callback registered under the event's correlation id runs once and is removed, so a
        // second reply with the same id finds nothing.
        when (event) {
            is DeviceInfoResponse -> {
                handleDeviceInfo(event)
            }

            is IncomingMessagesResponse -> {
                handleIncomingMessages(event)
            }

            is ConnectEvent -> {
                handleConnectEvent()
            }

            is ErrorEvent -> isChatReady = false
        }

        sendSocketMessageCalls[event.correlationId]?.let { it(event) }
        sendSocketMessageCalls.remove(event.correlationId)
    }

    private fun handleConnectEvent() {
        // Every connect restarts the handshake with device info, passing the stored address, which
        // is null on a first connect.
        chatSocket.sendEvent(DeviceInfoRequest(registerDeviceProvider.invoke(deviceAddress)))
    }

    private fun handleDeviceInfo(event: DeviceInfoResponse) {
        // The address issued by the server is stored before anything else, because every later
        // request reads it.
        deviceAddress = event.data.deviceAddress
        // Init chat and client info go out only once the client id is known.
        // DeviceInfoEventHandler receives the reply to init chat.
        initClientId {
            sendInitChat(DeviceInfoEventHandler(this))
            sendClientInfo()
        }
    }

    private fun handleIncomingMessages(event: IncomingMessagesResponse) {
        // A detached view gets the page buffered, and an attached view processes it now. In
        // VIEW_IS_DEAD or UNKNOWN, the page is dropped.
        when (serviceViewStatus) {
            DETACHED -> putMessagesToStorage(event)
            ATTACHED -> processIncomingMessages(event)
            else -> Unit
        }
    }

    private fun processIncomingMessages(event: IncomingMessagesResponse) {
        val messages = event.data.messages
        // The cursor moves to the last id of this page. An empty page sets it back to null.
        startMessageId = messages.lastOrNull()?.messageId

        messages.forEach {
            val content = it.content
            // threadId follows each message in turn. It ends with the last message's thread, or
            // null when a message has no content.
            threadId = content?.threadId
            when (content) {
                is MessageContent -> handleOnNewMessage(it.messageId, content, it.sentAt)

                is TypingContent -> onView(ShowTyping)

                is SurveyContent -> {
                    reportSurveyEvent(false)
                    // Only the first non-simple question is shown. It is reported as passed before
                    // the view shows the survey.
                    val question = content.survey.questions.firstOrNull { !it.simple }
                    question?.let {
                        onSurveyPassed(question.sendingId.toInt())
                        onView(ShowSurvey(question))
                    }
                }

                is OperatorJoinedContent -> {
                    // On the first operator join the ChatStarted metric is reported, and every
                    // join updates the consultant header.
                    if (!isChatStartedMetricSend) {
                        isChatStartedMetricSend = true
                        report(ChatParam.ChatStarted)
                    }
                    updateConsultant(content)
                }

                is OperatorLeftContent -> onView(ClearConsultantHeader)
                is RequestCloseThreadContent -> handleRequestCloseThread(content)
                is ScheduleContent -> handleSchedule(content.content)
                is OperatorLookupStartedContent -> onView(ShowLookupConsultantHeader)
                is ThreadClosedContent -> report(ChatParam.TotalChatFinished(true))
            }
        }

        resetNewMessagesCount()

        // An empty page skips the status updates, because sendMessagesStatuses would never call
        // back for it, and the next page is checked directly.
        if (messages.isEmpty()) {
            loadNextIncomingMessages(event.correlationId, messages)
        } else {
            updateStatuses(messages) {
                loadNextIncomingMessages(event.correlationId, messages)
            }
        }
    }

    private fun onSurveyPassed(sendingId: Int) {
        // Sent straight on the socket with a new correlation id, without awaiting a reply.
        chatSocket.sendEvent(
            OutcomingMessageRequest(
                generateMessageCorrelationId(),
                OutcomingMessageRequest.Data(
                    deviceAddress = deviceAddress.orEmpty(),
                    content = SurveyPassedContent(
                        clientId = clientId,
                        threadId = threadId,
                        appMarker = getAppMarker.invoke(),
                        sendingId = sendingId
                    ),
                    important = false
                )
            )
        )
    }

    private fun updateConsultant(content: OperatorJoinedContent) {
        // The header consultant is built from the operator together with the base URL for files.
        val consultant = ThreadsConsultant(
            content.operator,
            urlProvider.provideFilesUrl()
        )
        onView { it.updateConsultantHeader(consultant) }
    }

    private fun loadNextIncomingMessages(
        correlationId: String?,
        messages: List<Message>
    ) {
        // A full page of 20 triggers the next request from startMessageId: 20 messages fetch
        // again, while 7 stop paging. A reply without a correlation id never continues paging.
        if (correlationId != null && messages.count() == 20) {
            sendIncomingMessagesRequest()
        }
    }

    private fun putMessagesToStorage(event: IncomingMessagesResponse) {
        val messages = event.data.messages

        // Only MessageContent whose clientId equals this client's id is buffered. Other content,
        // such as typing or surveys, is dropped while detached.
        val operatorMessages = mutableListOf<Message>().apply {
            messages.forEach {
                if (it.content?.clientId == clientId) {
                    when (it.content) {
                        is MessageContent -> add(it)
                    }
                }
            }
        }
        // Only the latest operator-joined content on this page is kept. It replaces the stored
        // consultant, with null when the page has none.
        val consultant = messages
            .filter { it.content?.clientId == clientId }
            .mapNotNull { it.content }
            .filterIsInstance<OperatorJoinedContent>()
            .lastOrNull()

        incomingStorage.putMessages(operatorMessages)
        incomingStorage.consultant = consultant
    }

    private fun handleOnNewMessage(messageId: String, message: MessageContent, sentAt: OffsetDateTime) {
        // A message is skipped if its id was already shown, or if it was sent before the newest
        // message shown.
        if (messageIds.contains(messageId)) return
        // skip messages older than the last shown one
        if (lastMessageTime?.let { sentAt.isBefore(it) } == true) return
        val attach = message.attachments.firstOrNull()
        val packedMessage = ThreadsChatMessage(
            id = messageId,
            text = message.text,
            attachment = attach,
            timestamp = OffsetDateTime.from(sentAt),
            sender = message.operator?.let {
                ThreadsConsultant(
                    it,
                    urlProvider.provideFilesUrl()
                )
            },
            quickReplies = message.quickReplies.map { it.text }
        )
        // The cursor and the id set are updated before dispatch, so a later replay of the same
        // message is skipped.
        lastMessageTime = sentAt
        messageIds.add(messageId)

        // An operator message with both text and an attachment is shown as two items: first a copy
        // without the attachment, then the full message.
        if (hasConsultantMessageAttachment(packedMessage)) {
            val messageAttach = packedMessage.copy(attachment = null)
            onView(NewChatMessageAction(messageAttach))
        }
        onView(NewChatMessageAction(packedMessage))
    }

    internal fun hasConsultantMessageAttachment(message: ChatMessage): Boolean {
        // True only for a message that has a sender, non-blank text and an attachment.
        return with(message) {
            return sender != null && !text.isNullOrBlank() && hasAttachment()
        }
    }

    private fun handleSchedule(schedule: Schedule) {
        // The current time is taken at a fixed UTC+3 offset, and the schedule intervals are
        // compared against that time.
        val now = OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.ofHours(3))
        // Intervals are sorted by weekday so getSupportScheduleMessage can find the next opening
        // in week order.
        val intervals = schedule.intervals.sortedBy { it.weekDay }
        if (isSupportAvailable(now, intervals)) {
            onView(HideSupportScheduleAction)
        } else {
            val message = getSupportScheduleMessage(now, intervals)
            reportScheduleEvent(false)
            onView(ShowSupportScheduleAction(message))
        }
    }

    private fun isSupportAvailable(
        now: OffsetDateTime,
        intervals: List<ScheduleInterval>
    ): Boolean {
        val dayOfWeek = now.dayOfWeek.value
        // Time of day in seconds since now.atStartOfDay(): 10:30 gives 37800, which lies within an
        // interval of 32400..64800. Both bounds are inclusive, and a day without an interval
        // counts as closed.
        val time = now.toEpochSecond() - now.atStartOfDay().toEpochSecond()
        return intervals.find { it.weekDay == dayOfWeek }?.let {
            time in it.startTime..it.endTime
        } ?: false
    }

    private fun getSupportScheduleMessage(
        now: OffsetDateTime,
        intervals: List<ScheduleInterval>
    ): String {
        val dayOfWeek = now.dayOfWeek.value
        val time = now.toEpochSecond() - now.atStartOfDay().toEpochSecond()
        // Picks today's interval if it has not started yet, otherwise the first later weekday,
        // otherwise the first interval. For example, Wednesday (3) at 20:00, which is 72000 s,
        // with Monday–Friday intervals of 32400..64800 picks Thursday (4).
        val interval = intervals.firstOrNull { (dayOfWeek == it.weekDay && time <= it.startTime) || dayOfWeek < it.weekDay } ?: intervals.first()

        // The date is built from the day difference plus the start seconds, then shifted to the
        // device's current offset for display. For example, Thursday 09:00 at +3 shows as 08:00 on
        // a +2 device.
        val date = now.atStartOfDay()
            .plusDays((interval.weekDay - dayOfWeek).toLong())
            .plusSeconds(interval.startTime)
            .withOffsetSameInstant(OffsetDateTime.now().offset)
        return resourceManager.getSupportScheduleMessage(
            weekDay = scheduleWeekFormatter.format(date),
            time = scheduleTimeFormatter.format(date),
            email = "support@company.example",
            phone = "+7-000-000-00-00"
        )
    }

    private fun handleRequestCloseThread(content: RequestCloseThreadContent) {
        // Any prompt already shown is hidden first and the flag is set regardless. The prompt
        // appears again only if a counterparty is selected.
        onView(HideRequestCloseThread)
        isRequestCloseThreadVisible = true
        lifecycleScope.launch(dispatchersProvider.io) {
            val counterparty = counterpartiesRepository.getSelectedCounterparty()
            if (counterparty is Response.Result) {
                onView(ShowRequestCloseThreadAction)
                autoHideRequestCloseThread(content)
            }
        }
    }

    private fun reportSurveyEvent(isVotedByUser: Boolean) {
        report(ChatParam.SurveyConsultant(isVotedByUser = isVotedByUser))
    }

    private fun reportAttachmentDownloadEvent(attachDownloadState: AttachUploadEventState) {
        report(ChatParam.AttachUpload(attachDownloadState))
    }

    private fun reportScheduleEvent(isSupportClicked: Boolean) {
        report(ChatParam.ChatOffhours(isSupportClicked = isSupportClicked))
    }

    internal fun report(param: ChatParam) {
        // Every chat metric is wrapped in a ChatEvent before it goes to the reporter.
        reporter.report(ChatEvent(param))
    }

}
