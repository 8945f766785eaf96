/*
 * Shows a support chat screen that binds to ChatService, takes its presenter from the binder and
 * renders what the presenter pushes back through the ChatMessageServiceContract.View callbacks.
 * User actions and list events go out through onService. onService runs them only while the
 * service is connected and drops them otherwise. Messages in the list are tracked by
 * correlationId, so sending, failure, cancel and outbox sync all find their item by that id and
 * change its state in place. Lifecycle order matters: onAttach and onCreate prepare text and
 * images, onCreateView and onViewCreated build the list, the input and the network watchers,
 * onStart starts and binds the service, and onDestroyView unbinds it and drops the binding.
 * Network changes toggle an offline snackbar and, through a broadcast receiver, restart the
 * presenter.
 */
package ru.quasano.kassa.chat

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.getSystemService
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.chat.adapters.ItemAdapter
import ru.quasano.kassa.chat.adapters.item.ConsultantImageMessageItem
import ru.quasano.kassa.chat.adapters.item.ConsultantTextMessageItem
import ru.quasano.kassa.chat.adapters.item.MessageItem
import ru.quasano.kassa.chat.adapters.item.MessageItemAction
import ru.quasano.kassa.chat.adapters.item.UserImageMessageItem
import ru.quasano.kassa.chat.adapters.item.UserTextMessageItem
import ru.quasano.kassa.chat.databinding.FragmentChatBinding
import ru.quasano.kassa.chat.item.AnsweredSurveyItem
import ru.quasano.kassa.chat.item.OnConsultantRateListener
import ru.quasano.kassa.chat.item.SurveyItem
import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.model.Consultant
import ru.quasano.kassa.chat.model.Question
import ru.quasano.kassa.chat.model.ScheduleChatMessage
import ru.quasano.kassa.chat.model.UserChatMessage
import ru.quasano.kassa.chat.model.WelcomeChatMessage
import ru.quasano.kassa.chat.model.local.LocalUserChatMessage
import ru.quasano.kassa.chat.model.threads.LookupConsultant
import ru.quasano.kassa.chat.service.ChatInputAvailabilityCondition
import ru.quasano.kassa.chat.service.ChatMessageServiceContract
import ru.quasano.kassa.chat.service.ChatMessageServiceState
import ru.quasano.kassa.chat.service.ChatService
import ru.quasano.kassa.chat.util.hasAttachment
import ru.quasano.kassa.core.utils.BetterLinkMovementMethod
import ru.quasano.kassa.core.utils.chat.ChatUtils
import ru.quasano.kassa.core.utils.hasInternetConnection
import ru.quasano.kassa.core.utils.images.ImageLoader
import ru.quasano.kassa.core.view.SnackbarUtils
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widgetV2.dialog.YmBottomSheetDialog

/**
 * Hilt generates Hilt_ChatFragment as the base class for injection; the listed interfaces let the
 * presenter, the input fragment, the toolbar view, the bottom sheet, survey items and link clicks
 * all call back into this one object.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment(), ChatMessageServiceContract.View, MessageInputFragment.Callback,
    OnCustomViewInflatedListener, YmBottomSheetDialog.DialogListener, OnConsultantRateListener,
    BetterLinkMovementMethod.OnLinkClickListener {

    /**
     * Read once in onAttach; showWelcomeMessage dereferences it with !!, so that must run after
     * attach.
     */
    private var welcomeMessageText: String? = null

    /**
     * Set by the connection callback and cleared in unbindService; volatile so a write on one
     * thread is seen by reads on another. Every onService call is gated on it.
     */
    @Volatile
    private var isServiceConnected = false

    /**
     * Presenter taken from the binder when the bind completes and nulled on unbind; onStop reads
     * it directly, everything else goes through onService.
     */
    private var chatSocketService: ChatMessageServiceContract.Presenter? = null

    private var _binding: FragmentChatBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; requireNotNull throws if code touches it
     * outside that window.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Captures the binder and presenter when the bind completes, marks the service connected, then
     * dispatches ServiceConnectedAction, the first onService call that can actually run after a
     * fresh bind.
     */
    private val serviceConnection = object : ServiceConnection {

        var binder: ChatService.ChatSocketServiceBinder? = null

        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            Log.d(TAG, "onServiceConnected")
            // The as? cast yields null for a binder of another type, leaving binder and presenter
            // null while the flag still turns true; onService then finds no presenter and does
            // nothing.
            binder = iBinder as? ChatService.ChatSocketServiceBinder
            chatSocketService = binder?.service
            isServiceConnected = true
            onService(ServiceConnectedAction(this@ChatFragment))
        }

        // Leaves the connected flag and the presenter reference unchanged.
        override fun onServiceDisconnected(componentName: ComponentName?) = Unit
    }

    private val adapter: ItemAdapter by lazy { ItemAdapter(ItemFactoryImpl) }
    /**
     * Owns the items shown by adapter; assigned in onViewCreated, so any callback reaching it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var itemAdapterManager: ItemAdapterManager

    /**
     * True only while the list is idle and cannot scroll further down; incoming items auto-scroll
     * only while it holds, but items the user adds always scroll.
     */
    private var atTheBottomOfList: Boolean = true
    private lateinit var inputFragment: MessageInputFragment

    /**
     * Toolbar views set in onCustomViewInflated; null until then, and updateToolbar does nothing
     * without them.
     */
    private var toolbarAvatar: ImageView? = null
    private var consultantName: TextView? = null
    private var consultantProgress: ProgressBar? = null

    private lateinit var imageLoader: ImageLoader

    /**
     * Last consultant given to updateConsultantHeader; null means the bot name and default avatar
     * are shown.
     */
    private var currentConsultant: Consultant? = null

    /**
     * Five-second window for the typing indicator: each typing event restarts it, and the
     * indicator is hidden when it runs out.
     */
    private val typingIndicatorTimer = TypingIndicatorTimer(TimeUnit.SECONDS.toMillis(5L))

    /**
     * Gets the page size for further loads plus callbacks for the empty, loaded and loading cases;
     * it is attached as a scroll listener of the list and handed to the presenter in onStarted.
     */
    private val loadHistoryManager = LoadHistoryManager(
        LOAD_MORE_LIMIT,
        { showWelcomeMessage() },
        { addHistoryMessages(it) },
        { showProgress() },
        this
    )

    /**
     * Assigned in initState from onViewCreated and read back in onSaveInstanceState, so it must be
     * set before the state is saved.
     */
    internal lateinit var state: ChatMessageServiceState
    // Кеш ссылок на изображения, выбраные пользователем, для отправки на сервер после получения информации о correlationId
    private val sendingImageLinks = ArrayList<Uri>()

    /**
     * Built once, on first access, from the container of the binding current at that moment; it
     * stays up until the network callback dismisses it.
     */
    private val snackbar: Snackbar by lazy {
        SnackbarUtils.error(
            binding.container,
            getString(R.string.error_no_internet_connection),
            Snackbar.LENGTH_INDEFINITE
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The welcome text is cached while a context is at hand, so showWelcomeMessage can build
        // its message without one.
        welcomeMessageText = context.getString(R.string.chat_welcome_message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Image loader tied to the shared chat HTTP client.
        imageLoader = ImageLoader.with(
            requireContext(),
            ChatUtils.httpClient
        )
    }

    override fun isServiceConnected(): Boolean = isServiceConnected

    override fun setServiceConnected(isServiceConnected: Boolean) {
        this.isServiceConnected = isServiceConnected
    }

    /**
     * Runs action only while connected; calls made before the bind completes or after unbind are
     * dropped, not queued.
     */
    private fun onServiceConnected(action: () -> Unit) {
        if (isServiceConnected()) {
            action()
        }
    }

    /**
     * Also needs a non-null presenter; this is the gate for every call the fragment makes into the
     * service.
     */
    internal fun onService(action: (ChatMessageServiceContract.Presenter) -> Unit) = onServiceConnected {
        chatSocketService?.let(action)
    }

    override fun onStart() {
        super.onStart()
        val applicationContext = requireContext()

        // Starting the service before binding means unbinding alone does not stop it;
        // BIND_ABOVE_CLIENT asks the system to treat the service as more important than this app.
        ChatService.startService(applicationContext)
        applicationContext.bindService(ChatService.serviceIntent(applicationContext), serviceConnection,
            Context.BIND_ABOVE_CLIENT
        )
        Log.d(TAG, "bindService")

        // On a first start the bind is still pending, so this call is dropped and only the
        // connection callback's ServiceConnectedAction reaches the presenter; after a stop with
        // the connection kept, the presenter is started here directly.
        onService { it.start(this) }
    }

    override fun onStop() {
        super.onStop()
        // Detach goes to the presenter directly, not through onService, so it runs whenever a
        // reference exists; the draft is then handed over and restored by loadEditorMessage in
        // onStarted.
        chatSocketService?.detachView(this)
        onService { it.saveEditorMessage(inputFragment.text) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pending image URIs survive recreation and are read back in initState.
        outState.putParcelableArrayList(KEY_SENDING_FILE_PATHS, sendingImageLinks)
        outState.putBundle(KEY_PRESENTER_STATE, state.bundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The receiver created below needs the view lifecycle owner; it registers itself on that
        // lifecycle's start and unregisters on its destroy.
        super.onCreateView(inflater, container, savedInstanceState)
        // Register a network state broadcast receiver
        attachReceiver()

        _binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Presenter state and pending images are restored before anything else in the view can use
        // them.
        initState(savedInstanceState)

        // The input is a child fragment declared in the layout; the cast throws if that id holds
        // something else.
        inputFragment = childFragmentManager.findFragmentById(R.id.message_input) as MessageInputFragment
        // отключает инпут до того момента, как загрузятся сообщения
        inputFragment.events = emptySet()

        with(binding) {
            list.adapter = adapter

            itemAdapterManager = ItemAdapterManager(adapter)
            // Tapping a quick reply sends its text as an ordinary message.
            itemAdapterManager.onQuickReplyClickListener = { sendText(it) }

            list.addOnScrollListener(loadHistoryManager)
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private val DOWN = 1
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Direction 1 checks downward scrolling: stopping at the last item gives idle
                    // and canScrollVertically false, so the flag turns true, while any drag clears
                    // it until the list settles again.
                    atTheBottomOfList = newState == RecyclerView.SCROLL_STATE_IDLE &&
                        !recyclerView.canScrollVertically(DOWN)
                }
            })
        }
        inputFragment.showSendFile(true)

        registerNetworkCallback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding here rather than in onStop keeps the connection across stop and start while
        // the view lives; the network callback goes with the view, and the binding is nulled last.
        unbindService()
        unregisterNetworkCallback()
        _binding = null
    }

    override fun onCustomViewInflated(customView: View) {
        consultantName = customView.findViewById(R.id.name)
        toolbarAvatar = customView.findViewById(R.id.avatar)
        consultantProgress = customView.findViewById(R.id.consultant_progress)
        // Name and avatar views are required and throw IllegalStateException when absent; the
        // progress view may be missing and is then skipped by the null-safe calls.
        check(consultantName != null) { "${javaClass.name} customView should have TextView with R.id.name" }
        check(toolbarAvatar != null) { "${javaClass.name} customView should have ImageView with R.id.avatar" }
        updateToolbar()
    }

    override fun onMessageSent(message: ChatMessage) {
        // A confirmation for an item no longer in the list is ignored; the server's attachment
        // replaces the local one before the state turns SUCCESS.
        val itemIndex = findChatMessageItem(message.correlationId) ?: return
        itemIndex.message.attachment = message.attachment
        updateMessageState(itemIndex, ChatMessage.State.SUCCESS)
    }

    override fun onCancelSent(message: ChatMessage) {
        val chatMessageItem = findChatMessageItem(message.correlationId) ?: return
        removeItem(chatMessageItem)
    }

    override fun onMessageSentError(message: ChatMessage, error: String) {
        // The error text is not shown; the item just turns ERROR, which makes a click on it open
        // the delete-or-resend dialog.
        val chatMessageItem = findChatMessageItem(message.correlationId) ?: return
        updateMessageState(chatMessageItem, ChatMessage.State.ERROR)
    }

    override fun onStarted() {
        // The bot header is shown until the presenter reports a consultant.
        updateConsultantHeader(consultant = null)

        if (hasInternetConnection(requireContext())) {
            onService {
                // First page of 10 messages; results arrive through the loadHistoryManager
                // callbacks.
                it.loadHistory(HISTORY_LOAD_LIMIT, loadHistoryManager)

                // Order matters: in-progress items are shown as PROGRESS, then unsent ones as
                // ERROR, and only once both exist in the list is the diff applied, because
                // updateOutboxMessages changes only items it finds by correlationId. Each flatMap
                // ignores the previous list and just starts the next load.
                it.loadMessagesInProgress()
                    .doOnNext { messages ->
                        showSavedMessages(messages, ChatMessage.State.PROGRESS)
                    }
                    .flatMap { messages -> it.loadNotSentMessages() }
                    .doOnNext { messages ->
                        showSavedMessages(messages, ChatMessage.State.ERROR)
                    }
                    .flatMap { messages -> it.loadDiffMessages() }
                    .doOnNext { messages ->
                        updateOutboxMessages(messages)
                    }
                    .subscribe()

                // Puts the saved draft back into the input.
                it.loadEditorMessage().subscribe { inputFragment.text = it }
            }
        } else {
            // Offline, nothing is loaded and only the progress is cleared; the receiver calls
            // startService when connectivity returns.
            hideProgress()
        }
    }

    /**
     * Reapplies outbox changes when the presenter asks; dropped while disconnected.
     */
    override fun syncDiff() = onService {
        it.loadDiffMessages()
            .doOnNext { newMessages ->
                updateOutboxMessages(newMessages)
            }
            .subscribe()
    }

    /**
     * The message is added to the list before it is sent, so the item exists for later state
     * updates.
     */
    override fun messagePreparedToSend(message: LocalUserChatMessage) = sendMessage(addUserMessageToList(message))

    override fun updateConsultantHeader(consultant: Consultant?) {
        // While a consultant is being looked up, the progress view replaces the avatar.
        val lookupConsultant = consultant is LookupConsultant
        toolbarAvatar?.setVisible(!lookupConsultant)
        consultantProgress?.setVisible(lookupConsultant)
        currentConsultant = consultant
        updateToolbar()
    }

    override fun onNewMessage(message: ChatMessage) {
        // A real message ends any typing indicator before the message is appended.
        if (!typingIndicatorTimer.isExpired) {
            typingIndicatorTimer.expire()
        }

        val timestamp = message.timestamp
        // Incoming messages go to the end at their own timestamp; convert gets no link listener
        // here.
        itemAdapterManager.addToEnd(
            timestamp,
            convert(message)
                .addOnClickListener { showAttachmentDetails(message) }
        )
        scrollToBottomIfNeeded()
    }

    override fun onTyping() {
        // The first typing event shows the indicator and starts the timer; events inside the
        // window only restart it. For example, events at 0 s and 3 s keep the indicator until 8 s,
        // unless a message or survey expires it earlier.
        if (typingIndicatorTimer.isExpired) {
            itemAdapterManager.showTypingIndicator()
            scrollToBottomIfNeeded()
            typingIndicatorTimer.run()
        } else {
            typingIndicatorTimer.refresh()
        }
    }

    override fun applyMessageItemAction(action: MessageItemAction, index: Int, message: LocalUserChatMessage) {
        // The index dates from when the dialog was opened; it is used only if still in range and
        // still pointing at an item with the same correlationId, so a list that changed in between
        // turns the action into a no-op.
        if (index < itemAdapterManager.count) {
            val itemIndex = itemAdapterManager.getItem(index) as? MessageItem
            if (itemIndex != null && itemIndex.message.correlationId == message.correlationId) {
                when (action) {
                    MessageItemAction.DELETE -> removeItem(itemIndex)
                    // Resend removes the failed item and its stored copy, then sends the same text
                    // or image again as a new message.
                    MessageItemAction.REPLY_SEND -> {
                        removeItem(itemIndex)
                        when (message) {
                            is LocalUserChatMessage.Text -> sendText(message.text)
                            is LocalUserChatMessage.Image -> sendImage(message.imagePath)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun showSurvey(question: Question) {
        if (!typingIndicatorTimer.isExpired) {
            typingIndicatorTimer.expire()
        }
        // The survey is stamped with the current time; the rating comes back to this fragment
        // through onRateCompleted.
        itemAdapterManager.addToEnd(OffsetDateTime.now(), SurveyItem(question, this))
        scrollToBottomIfNeeded()
    }

    override fun onValidateFilePaths(validPaths: List<String>, errorMessage: CharSequence?) {
        // Each valid path becomes a separate image message; problems with the rest come only as
        // the presenter's error text, shown as a long toast.
        for (path in validPaths) {
            sendImage(path)
        }
        if (errorMessage != null) {
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun goToAttachmentDetails(fileUrl: String, fileName: String) =
        startActivity(ImageDetailsActivity.intent(requireContext(), fileUrl, fileName))

    override fun onError(error: String) {
        Log.e(TAG, "onError: $error")
        hideProgress()
        view?.let {
            // The text is chosen by current connectivity; nothing is shown once the view is gone.
            val errorMessage = if (hasInternetConnection(requireContext())) {
                R.string.error_retry_later
            } else {
                R.string.error_message_network_connection
            }
            SnackbarUtils.error(it, getString(errorMessage))
        }
    }

    override fun sendText(text: String) = onService(SendTextAction(text))

    /**
    Отправка файлов после получения id сообщения от сервера
     */
    override fun sendFilesLazy(filesUri: List<Uri>) {
        // Empty lists are ignored; otherwise the URIs wait in sendingImageLinks until
        // updateOutboxMessages calls processSendingImageLinks.
        if (filesUri.isNullOrEmpty()) {
            return
        }
        sendingImageLinks.addAll(filesUri)
    }

    override fun sendFilesImmediately(filesUri: List<Uri>) {
        // Unlike sendFilesLazy, the files are handed to validation at once.
        if (filesUri.isNullOrEmpty()) {
            return
        }

        processFilesUri(filesUri)
    }

    override fun itemClick(itemId: Any) = onService(SelectItemAction(itemId))

    private fun initState(savedInstanceState: Bundle?) {
        // Without saved state, the presenter state starts from an empty bundle.
        val bundle = savedInstanceState?.getBundle(KEY_PRESENTER_STATE) ?: Bundle()
        state = ChatMessageServiceState(bundle)
        // Cleared first, so a second view creation does not duplicate URIs.
        sendingImageLinks.clear()
        val paths = savedInstanceState?.getParcelableArrayList<Uri>(KEY_SENDING_FILE_PATHS)
        sendingImageLinks.addAll(paths ?: emptyList())
    }

    private fun updateToolbar() {
        val context = context
        val consultantNameView = consultantName
        val toolbarAvatarView = toolbarAvatar
        // Works only once both toolbar views exist and the fragment is attached; otherwise the
        // consultant stays in currentConsultant and is shown on a later call.
        if (consultantNameView != null && toolbarAvatarView != null && context != null) {
            val defaultAvatar: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_logo_iokassa)
            val consultant = currentConsultant
            if (consultant == null) {
                consultantNameView.text = getString(R.string.in_app_chat_bot_name)
                toolbarAvatarView.setImageDrawable(defaultAvatar)
            } else {
                consultantNameView.text = if (consultant is LookupConsultant) {
                    // Пока консультант не сгенерировал событие LookupConsultantEvent
                    // вместо его имени выводим сообщение ожидания соединения
                    getString(R.string.chat_operator_lookup_started)
                } else {
                    consultant.name
                }
                // With no avatar URL the view keeps whatever drawable it already shows; otherwise
                // the default avatar is the placeholder while the image loads, cropped to a
                // circle.
                if (!consultant.avatar.isNullOrEmpty()) {
                    ImageLoader.with(context)
                        .load(consultant.avatar)
                        .placeholder(defaultAvatar!!)
                        .cropToCircle()
                        .into(toolbarAvatarView)
                }
            }
        }
    }

    private fun startService() {
        // Called from the connectivity receiver; offline it only clears progress.
        if (hasInternetConnection(requireContext())) {
            onService { it.start(this@ChatFragment) }
        } else {
            hideProgress()
        }
    }

    private fun unbindService() {
        // Sent before the flag is cleared, since onService would drop it afterwards.
        onService(ScheduleStopAction)
        // Runs only while still connected, so a second call does nothing.
        onServiceConnected {
            setServiceConnected(false)

            requireActivity().unbindService(serviceConnection)
            serviceConnection.binder = null
            chatSocketService = null
        }
        Log.d(TAG, "unbindService")
    }

    private fun showSavedMessages(messages: List<LocalUserChatMessage>, state: ChatMessage.State) {
        // Each saved message reuses its list item if one with the same correlationId exists,
        // otherwise it is appended; the state is written only when it differs, sparing an adapter
        // update.
        for (message in messages) {
            val chatMessageItem = findChatMessageItem(message.correlationId)
            val messageItem: MessageItem = chatMessageItem ?: addUserMessageToList(message)
            if (messageItem.message.messageState !== state) {
                updateMessageState(messageItem, state)
            }
        }
    }

    private fun updateOutboxMessages(messages: List<ChatMessage>) {
        (inputFragment.view)?.post {
            messages.forEach { message ->
                val chatMessageItem = findChatMessageItem(message.correlationId)
                if (chatMessageItem != null) {
                    chatMessageItem.message.attachment = message.attachment
                    // A cancelled message leaves the list; any other state is copied after the
                    // server's attachment.
                    if (message.messageState === ChatMessage.State.CANCEL) {
                        removeItem(chatMessageItem)
                    } else {
                        updateMessageState(chatMessageItem, message.messageState)
                    }
                }
            }
            // The queued images are sent only after the diff is applied; this is where lazily sent
            // files go out.
            onService(ClearDiffMessagesAction)
            processSendingImageLinks()
        }
    }

    private fun showProgress() {
        setProgressState(PROGRESS_STATE_ENABLE)
    }

    private fun hideProgress() {
        setProgressState(PROGRESS_STATE_DISABLE)
    }

    private fun hideProgressAndUnlockInput() {
        hideProgress()
        inputFragment.events += ChatInputAvailabilityCondition.HISTORY_LOADED
    }

    private fun processSendingImageLinks() {
        // Hands every queued URI to validation and empties the queue, so each leaves from here at
        // most once.
        processFilesUri(sendingImageLinks)
        sendingImageLinks.clear()
    }

    private fun processFilesUri(filesLocalUrls: List<Uri>) = onService(ValidateFilesUriAction(filesLocalUrls))

    /**
     * Linear scan over all items; a null correlation matches items whose correlationId is also
     * null.
     */
    private fun findChatMessageItem(correlation: String?): MessageItem? =
        itemAdapterManager.items
            .filterIsInstance<MessageItem>()
            .find { it.message.correlationId == correlation }

    /* MessageList pagination */
    private fun addHistoryMessages(historyMessages: List<ChatMessage>) {
        // Any history result unlocks the input and clears progress.
        inputFragment.events += ChatInputAvailabilityCondition.HISTORY_LOADED
        hideProgress()

        // Quick replies come back only on the first load into an empty list, taken from the last
        // message of that page; later pages never show them.
        val quickRepliesFromLastMessage = if (itemAdapterManager.count == 0 && historyMessages.isNotEmpty()) {
            historyMessages[historyMessages.size - 1].quickReplies
        } else {
            null
        }

        // Each message is put at the front, so the iteration order of ChronologicalOrderIterable
        // decides the final order on screen.
        for (message in ChronologicalOrderIterable(historyMessages)) {
            val timestamp = message.timestamp
            itemAdapterManager.addToFront(
                timestamp,
                convert(message)
                    .addOnClickListener { showAttachmentDetails(message) }
            )
        }

        // Keeps a date divider at the very top after every page.
        if (!itemAdapterManager.isFirstItemDateDivider) {
            itemAdapterManager.showFirstDateDivider()
        }

        //если последнее сообщение содержит quickReplies, то их нужно показать
        if (!quickRepliesFromLastMessage.isNullOrEmpty()) {
            itemAdapterManager.showQuickReplies(quickRepliesFromLastMessage)
        }
    }

    private fun sendMessage(chatMessageItem: MessageItem) {
        // The item shows PROGRESS before the action is dispatched; the final state comes back
        // through onMessageSent or onMessageSentError.
        updateMessageState(chatMessageItem, ChatMessage.State.PROGRESS)
        onService(SendMessageAction(chatMessageItem))
    }

    private fun showAttachmentDetails(message: ChatMessage) = onService { it.showAttachmentDetails(message) }

    private fun showWelcomeMessage() {
        // Like addHistoryMessages, the empty-history path also unlocks the input.
        hideProgressAndUnlockInput()

        val text = welcomeMessageText!!
        val message = WelcomeChatMessage(text = text)
        // Added to the front and followed by a top date divider if none is there.
        itemAdapterManager.addToFront(
            message.timestamp,
            convert(message)
        )
        if (!itemAdapterManager.isFirstItemDateDivider) {
            itemAdapterManager.showFirstDateDivider()
        }
    }

    /**
     * With items on screen the inline list indicator is used, and on an empty list the full-screen
     * progress; hiding clears both, so it does not matter which one was shown.
     */
    private fun setProgressState(state: Boolean) = with(binding) {
        if (state) {
            if (adapter.itemCount > 0) {
                itemAdapterManager.showProgressIndicator()
            } else {
                progress.visibility = View.VISIBLE
            }
        } else {
            progress.visibility = View.GONE
            itemAdapterManager.hideProgressIndicator()
        }
    }
    /* MessageList. The end */

    private fun scrollToBottom() {
        with(binding) {
            // Targets the position equal to itemCount, one past the last index.
            list.smoothScrollToPosition(adapter.itemCount)
        }
    }

    private fun scrollToBottomIfNeeded() {
        if (atTheBottomOfList) {
            scrollToBottom()
        }
    }

    /**
     * Builds the item for a local text or image message, wires its clicks and appends it with the
     * current time, always scrolling down.
     */
    private fun addUserMessageToList(message: LocalUserChatMessage): MessageItem {
        val item = when (message) {
            is LocalUserChatMessage.Text -> createTextMessageItem(message)
            is LocalUserChatMessage.Image -> createImageMessageItem(message)
        }
        item.addOnClickListener {
            // A failed item opens the delete-or-resend dialog after its index and message are
            // stored with the presenter; applyMessageItemAction later checks a given index and
            // message against the list. Items in other states open attachment details.
            if (item.message.messageState === ChatMessage.State.ERROR) {
                val index = itemAdapterManager.getIndex(item)
                onService { it.setDeletedMessage(index, message) }
                showMessageActionDialog()
            } else {
                showAttachmentDetails(item.message)
            }
        }
        if (item is UserImageMessageItem) {
            // Only image items get a cancel handler.
            item.setOnCancelClickListener { chatMessage ->
                Log.w(TAG, "onCancel click")
                onService(CancelComplexMessageAction(chatMessage))
            }
        }
        itemAdapterManager.addToEnd(OffsetDateTime.now(), item)
        scrollToBottom()
        return item
    }

    private fun removeItem(chatMessageItem: MessageItem) {
        // The stored unsent copy is dropped through the service, and the item is removed from the
        // list; the service part is skipped while disconnected.
        onService(RemoveNotSentMessageAction(chatMessageItem))
        itemAdapterManager.remove(chatMessageItem)
    }

    private fun removeItem(surveyItem: SurveyItem) {
        itemAdapterManager.remove(surveyItem)
    }

    private fun sendImage(imagePath: String) = onService(SendImageAction(imagePath))

    private fun updateMessageState(item: MessageItem, state: ChatMessage.State) {
        // Mutates the message in place, then asks the manager to redraw that item.
        item.message.messageState = state
        itemAdapterManager.update(item)
    }

    private fun showMessageActionDialog() {
        // Menu ids are the enum names of MessageItemAction.
        val content = YmBottomSheetDialog.Content(
            listOf(
                YmBottomSheetDialog.ContentItem.MenuItem(
                    id = MessageItemAction.DELETE.name,
                    title = getString(MessageItemAction.DELETE.textResource)
                ),
                YmBottomSheetDialog.ContentItem.MenuItem(
                    id = MessageItemAction.REPLY_SEND.name,
                    title = getString(MessageItemAction.REPLY_SEND.textResource)
                )
            )
        )
        YmBottomSheetDialog.getDialog(childFragmentManager, content)
            .show(childFragmentManager)
    }

    private fun createTextMessageItem(message: LocalUserChatMessage.Text): MessageItem {
        // Empty text throws IllegalArgumentException, as an empty image path does below.
        require(message.text.isNotEmpty()) { "message should not be empty" }
        return convert(UserChatMessage(message.correlationId, message.text))
    }

    private fun createImageMessageItem(imageMessage: LocalUserChatMessage.Image): MessageItem {
        require(imageMessage.imagePath.isNotEmpty()) { "imagePath should not be empty" }
        val message = UserChatMessage(
            correlationId = imageMessage.correlationId,
            text = imageMessage.text,
            localImagePath = imageMessage.imagePath
        )
        return convert(message)
    }

    private fun registerNetworkCallback() {
        // Shown right away if offline at start; afterwards only the callback below changes it.
        val snackbar = snackbar
        if (!hasInternetConnection(requireContext())) {
            // No internet connection at start
            snackbar.show()
        }
        // Uses a default request; the callback is removed in onDestroyView.
        requireContext().getSystemService<ConnectivityManager>()?.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            networkActivityCallback
        )
    }

    private fun unregisterNetworkCallback() {
        requireContext().getSystemService<ConnectivityManager>()
            ?.unregisterNetworkCallback(networkActivityCallback)
    }

    /**
     * The return value is not used; the receiver registers itself on the view lifecycle in its
     * init.
     */
    private fun attachReceiver(): ChatReceiver = ChatReceiver()

    override fun handleDialogClose() {
        super<YmBottomSheetDialog.DialogListener>.handleDialogClose()
    }

    /**
     * ConnectivityManager invokes these on its own thread; they only show or dismiss the shared
     * snackbar, checking isShown first to avoid repeats.
     */
    private val networkActivityCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            if (snackbar.isShown) {
                snackbar.dismiss()
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            if (!snackbar.isShown) {
                snackbar.show()
            }
        }
    }

    override fun showSupportSchedule(message: ScheduleChatMessage) {
        // Removing this condition from the input's condition set and clearing the draft go with
        // the schedule notice; hideSupportSchedule adds the condition back.
        inputFragment.events -= ChatInputAvailabilityCondition.SCHEDULE_LOADED
        inputFragment.text = ""
        itemAdapterManager.showScheduleMessage(message, this)
        scrollToBottomIfNeeded()
    }

    override fun hideSupportSchedule() {
        inputFragment.events += ChatInputAvailabilityCondition.SCHEDULE_LOADED
        itemAdapterManager.hideScheduleMessage()
    }

    override fun showRequestCloseThread() {
        // The two callbacks close or reopen the thread through the service.
        itemAdapterManager.showRequestCloseThread(
            { onService(CloseThreadAction) },
            { onService(ReopenThreadAction) },
        )
        scrollToBottomIfNeeded()
    }

    override fun hideRequestCloseThread() {
        itemAdapterManager.hideRequestCloseThread()
    }

    /**
     * Reports the rating, then swaps the survey for an answered item showing rate against
     * maxValue, for example 4 of 5, with the question text.
     */
    override fun onRateCompleted(question: Question, rate: Int) {
        onService(SurveyAnsweredAction(question, rate))
        hideSurvey()
        itemAdapterManager.addToEnd(
            OffsetDateTime.now(),
            AnsweredSurveyItem(rate, question.maxValue, question.displayText)
        )
    }

    override fun hideSurvey() {
        itemAdapterManager.hideSurveyItem()
    }

    override fun onClick(textView: TextView, url: String): Boolean {
        // The URL itself is not passed on; returning true reports the click as handled.
        onService(SupportClickedAction)
        return true
    }

    /**
     * The interval equals the whole duration, so ticks are unused and onFinish after delayMillis
     * does the work; isExpired tracks whether the indicator is up.
     */
    private inner class TypingIndicatorTimer(delayMillis: Long) : CountDownTimer(delayMillis, delayMillis) {

        var isExpired: Boolean = true
            private set

        fun run() {
            isExpired = false
            start()
        }

        fun refresh() {
            // The running countdown is cancelled first, so only one is active.
            cancel()
            run()
        }

        /**
         * Used when a message or survey arrives before the timeout.
         */
        fun expire() {
            isExpired = true
            cancel()
            itemAdapterManager.hideTypingIndicator()
        }

        override fun onFinish() {
            itemAdapterManager.hideTypingIndicator()
            isExpired = true
        }

        override fun onTick(millisUntilFinished: Long) = Unit
    }

    /**
     * Registers for CONNECTIVITY_ACTION on each view ON_START and unregisters on view ON_DESTROY;
     * any report of connectivity leads to startService.
     */
    private inner class ChatReceiver : BroadcastReceiver(), LifecycleObserver {
        init {
            viewLifecycleOwner.lifecycle.addObserver(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private fun start(): Intent? =
            requireContext().registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                // A missing extra defaults to false, so a broadcast without it counts as
                // connected.
                val noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
                if (!noConnectivity) {
                    startService()
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        private fun destroy() = requireContext().unregisterReceiver(this)
    }

    companion object {
        private const val TAG = "CHAT"

        /**
         * 10 messages on the first load and 3 for each further page.
         */
        private const val HISTORY_LOAD_LIMIT = 10
        private const val LOAD_MORE_LIMIT = 3

        private const val PROGRESS_STATE_ENABLE = true
        private const val PROGRESS_STATE_DISABLE = false

        const val EXTRA_INITIAL_MESSAGE = "ru.evtatia.sdk.gui.extra.INITIAL_MESSAGE"

        private const val KEY_PRESENTER_STATE = "presenterState"
        private const val KEY_SENDING_FILE_PATHS = "sendingFilePaths"

        /**
         * Factory that only attaches the given arguments.
         */
        fun create(args: Bundle?): ChatFragment = ChatFragment().also { it.arguments = args }

        /**
         * Picks the item type: a null sender means a user message and any other a consultant one,
         * and an attachment selects the image variant. For example, a consultant message with an
         * attachment becomes ConsultantImageMessageItem. Only consultant text items take the link
         * listener, and callers here never pass one.
         */
        private fun convert(
            message: ChatMessage,
            listener: BetterLinkMovementMethod.OnLinkClickListener? = null
        ): MessageItem = when {
            message.sender == null -> {
                if (message.hasAttachment()) {
                    UserImageMessageItem(message)
                } else {
                    UserTextMessageItem(message)
                }
            }
            else -> {
                if (message.hasAttachment()) {
                    ConsultantImageMessageItem(message)
                } else {
                    ConsultantTextMessageItem(message, listener)
                }
            }
        }
    }
}
