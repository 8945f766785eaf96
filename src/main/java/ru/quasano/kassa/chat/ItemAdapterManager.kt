/*
 * Keeps a chat list's row order on top of an ItemAdapter: an optional progress indicator at the
 * top, messages with date dividers in the middle, and the typing indicator and quick replies at
 * the bottom. Every insert and remove goes through the adapter, and its current item count drives
 * each position calculation. The first and last message dates are kept here so that addToFront and
 * addToEnd can compare a new message's date with its neighbour and place DateTimeItem dividers.
 * The show and hide methods use their boolean flags or the stored QuickRepliesItem to avoid adding
 * an indicator twice.
 */
package ru.quasano.kassa.chat

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.chat.adapters.ItemAdapter
import ru.quasano.kassa.chat.adapters.item.ConsultantTextMessageItem
import ru.quasano.kassa.chat.adapters.item.DateTimeItem
import ru.quasano.kassa.chat.adapters.item.Item
import ru.quasano.kassa.chat.adapters.item.ItemTypes
import ru.quasano.kassa.chat.adapters.item.MessageItem
import ru.quasano.kassa.chat.adapters.item.ProgressIndicatorItem
import ru.quasano.kassa.chat.adapters.item.QuickRepliesItem
import ru.quasano.kassa.chat.adapters.item.TypingIndicatorItem
import ru.quasano.kassa.chat.item.RequestCloseThreadItem
import ru.quasano.kassa.chat.item.SurveyItem
import ru.quasano.kassa.chat.model.ScheduleChatMessage
import ru.quasano.kassa.chat.model.WelcomeChatMessage
import ru.quasano.kassa.core.extensions.isSameDay
import ru.quasano.kassa.core.utils.BetterLinkMovementMethod

internal class ItemAdapterManager(
    private val adapter: ItemAdapter
) {
    companion object {
        /**
         * The companion holds one instance of each indicator, and every add and remove of that
         * indicator here uses it.
         */
        private val TYPING_INDICATOR_ITEM: Item = TypingIndicatorItem()
        private val PROGRESS_INDICATOR_ITEM: Item = ProgressIndicatorItem()
    }

    /**
     * Both dates are set by init before any other method can read them, so the lateinit fields are
     * never read uninitialised.
     */
    private lateinit var lastMessageDate: OffsetDateTime
    private lateinit var firstMessageDate: OffsetDateTime
    private var progressIndicatorVisible = false
    private var typingIndicatorVisible = false
    private var quickRepliesItem: QuickRepliesItem? = null

    var onQuickReplyClickListener: ((suggestion: String) -> Unit)? = null

    val items: List<Item>
        get() = adapter.allItems

    val count: Int
        get() = adapter.itemCount

    val isFirstItemDateDivider: Boolean
        get() = adapter.itemCount > 0 && adapter.getItemViewType(0) == ItemTypes.DATE_TIME

    private val isQuickRepliesVisible: Boolean
        get() = quickRepliesItem != null

    // New messages go before the typing indicator and quick replies, which stay at the end
    private val positionForNewItem: Int
        get() {
            // For example, with 10 rows, the typing indicator visible and quick replies visible,
            // this is 9 and the returned value is 8.
            val i: Int = if (typingIndicatorVisible) adapter.itemCount - 1 else adapter.itemCount
            return if (isQuickRepliesVisible) i - 1 else i
        }

    init {
        init()
    }

    fun clear() {
        adapter.clear()
        init()
    }

    fun addToFront(date: OffsetDateTime?, item: Item): Int {
        // An undated item is given a date one second after the current first date.
        val messageDate = date ?: firstMessageDate.plusSeconds(1)
        // A day change means the old first message starts a new day, so a divider goes at the top
        // for the old first date unless one is there already. Otherwise an existing top divider
        // would split messages from one day and is removed.
        // Keep the progress indicator at the top
        val position = if (progressIndicatorVisible) 1 else 0
        val isDateDivider = adapter.itemCount > position &&
            adapter.getItemViewType(position) == ItemTypes.DATE_TIME
        if (shouldAddDividerAfterFirstItem(messageDate)) {
            if (!isDateDivider) adapter.add(position, DateTimeItem(firstMessageDate))
        } else if (isDateDivider) {
            adapter.remove(position)
        }
        adapter.add(position, item)
        firstMessageDate = messageDate
        // The returned index is where the item itself went, just below the progress indicator if
        // it is shown.
        return position
    }

    fun addToEnd(date: OffsetDateTime?, item: Item) {
        // An undated item is given a date one second after the current last date.
        val messageDate = date ?: lastMessageDate.plusSeconds(1)
        if (shouldAddDividerBeforeLastItem(messageDate)) {
            // The divider takes the new message's date and goes directly above it.
            adapter.add(positionForNewItem, DateTimeItem(messageDate))
        }
        // positionForNewItem is evaluated again here, so the item lands after the divider that was
        // just inserted.
        adapter.add(positionForNewItem, item)
        lastMessageDate = messageDate

        if (item is MessageItem) {
            val quickReplies = item.message.quickReplies
            // Any MessageItem without quick replies clears the ones left by an earlier message.
            if (!quickReplies.isNullOrEmpty()) showQuickReplies(quickReplies) else hideQuickReplies()
        }
    }

    fun showQuickReplies(replies: List<String>) {
        quickRepliesItem?.let(adapter::remove)
        QuickRepliesItem(replies, onQuickReplyClickListener).let {
            quickRepliesItem = it
            // Inserting at itemCount puts the replies last, even below the typing indicator.
            adapter.add(adapter.itemCount, it)
        }
    }

    fun hideQuickReplies() {
        quickRepliesItem?.let {
            adapter.remove(it)
            quickRepliesItem = null
        }
    }

    fun showTypingIndicator() {
        if (typingIndicatorVisible) return
        // If quick replies are shown, the indicator goes just above them. For example, with 6 rows
        // and replies shown, it is inserted at 5.
        val i = if (isQuickRepliesVisible) adapter.itemCount - 1 else adapter.itemCount
        adapter.add(i, TYPING_INDICATOR_ITEM)
        typingIndicatorVisible = true
    }

    fun hideTypingIndicator() {
        if (typingIndicatorVisible) {
            typingIndicatorVisible = false
            adapter.remove(TYPING_INDICATOR_ITEM)
        }
    }

    fun showProgressIndicator() {
        if (progressIndicatorVisible) return
        adapter.add(0, PROGRESS_INDICATOR_ITEM)
        progressIndicatorVisible = true
    }

    fun hideProgressIndicator() {
        if (progressIndicatorVisible) {
            progressIndicatorVisible = false
            adapter.remove(PROGRESS_INDICATOR_ITEM)
        }
    }

    fun showRequestCloseThread(onPositive: () -> Unit, onNegative: () -> Unit) {
        // Removing any earlier request first keeps only one such item in the list after this call.
        hideRequestCloseThread()
        // The request is stamped with the current time, so it can get a date divider like a
        // message.
        addToEnd(OffsetDateTime.now(), RequestCloseThreadItem(onPositive, onNegative))
    }

    fun hideRequestCloseThread() {
        removeFirstItem { item ->
            item is RequestCloseThreadItem
        }
    }

    fun hideSurveyItem() {
        removeFirstItem { item ->
            item is SurveyItem
        }
    }

    fun showScheduleMessage(
        message: ScheduleChatMessage?,
        onLinkClickListener: BetterLinkMovementMethod.OnLinkClickListener,
    ) {
        hideScheduleMessage()
        // Besides the previous schedule message, the first welcome message is removed so the
        // schedule message replaces it.
        removeFirstItem { item ->
            item is ConsultantTextMessageItem && item.message is WelcomeChatMessage
        }
        addToEnd(
            date = OffsetDateTime.now(),
            item = ConsultantTextMessageItem(message!!, onLinkClickListener)
        )
    }

    fun hideScheduleMessage() {
        removeFirstItem { item ->
            item is ConsultantTextMessageItem && item.message is ScheduleChatMessage
        }
    }

    fun showFirstDateDivider() {
        // This inserts at index 0, above the progress indicator if one is showing, and is dated
        // with the stored first message date.
        adapter.add(0, DateTimeItem(firstMessageDate))
    }

    fun remove(item: Item) {
        adapter.remove(item)
    }

    fun getItem(position: Int): Item {
        return adapter.getItem(position)
    }

    fun update(item: Item) {
        adapter.update(item)
    }

    fun getIndex(item: Item): Int {
        return adapter.getPosition(item)
    }

    private fun init() {
        // Starting both dates at the current time makes the first messages added compare against
        // today.
        lastMessageDate = OffsetDateTime.now()
        firstMessageDate = lastMessageDate
    }

    private fun shouldAddDividerBeforeLastItem(messageDate: OffsetDateTime): Boolean {
        return shouldAddDateDividerBetween(lastMessageDate, messageDate)
    }

    private fun shouldAddDividerAfterFirstItem(messageDate: OffsetDateTime): Boolean {
        return shouldAddDateDividerBetween(firstMessageDate, messageDate)
    }

    private fun shouldAddDateDividerBetween(
        first: OffsetDateTime,
        second: OffsetDateTime,
    ): Boolean {
        // An empty list never gets a divider, so the first item added has none above it. Otherwise
        // a divider is needed whenever isSameDay reports that the two dates differ.
        return adapter.itemCount != 0 && !first.isSameDay(second)
    }

    private fun removeFirstItem(predicate: (Item) -> Boolean) {
        for (item in items) {
            if (predicate.invoke(item)) {
                // The method returns right after this removal, so at most one matching item is
                // removed per call.
                adapter.remove(item)
                return
            }
        }
    }

}
