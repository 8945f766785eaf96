/*
 * A sealed family of RecyclerView holders for the counterparty notifications list: a loading
 * spinner, a retry panel, a header, read and unread news rows, and two kinds of banner. Each
 * subclass builds its own root view in its constructor, either created in code or inflated. Its
 * bind casts the generic item to the matching CounterpartyNotificationsItem subtype, so the
 * adapter must pair each holder with items of that subtype. User taps go either to a retry lambda
 * or to a NotificationsListListener, which receives the link url and, for debt banners, the debt
 * amount.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import ru.quasano.kassa.counterparty_notifications.R
import ru.evtatia.sdk.gui.widget.button.FlatButtonView
import ru.evtatia.sdk.gui.widget.headline.HeadlineSecondaryLargeView
import ru.evtatia.sdk.gui.widget.text.TextCaption1View
import ru.evtatia.sdk.gui.widgetV2.list.item_action_large.ItemVectorFadeActionLargeView
import ru.evtatia.sdk.gui.widgetV2.list.item_action_large.ItemVectorPrimaryActionLargeView

/**
 * ViewHolder for counterparty notifications list items.
 */
internal sealed class CounterpartyNotificationsViewHolder(protected val view: View) :
    RecyclerView.ViewHolder(view) {

    /**
     * Called for each item shown in this holder; implementations cast the item to their own
     * subtype and throw ClassCastException on any other.
     */
    abstract fun bind(item: CounterpartyNotificationsItem)

    /**
     * Loading progress item.
     */
    internal class Loading(context: Context) : CounterpartyNotificationsViewHolder(
        ProgressBar(context).apply {
            // Full width and content height; the gravity centers the spinner only when the parent
            // honours LinearLayout parameters.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
    ) {
        // The spinner shows no item data, so there is nothing to bind.
        override fun bind(item: CounterpartyNotificationsItem) = Unit
    }

    /**
     * Error interface with retry button. Action will be performed on retry button tap.
     */
    internal class Retry(context: Context, private val retryAction: () -> Unit) :
        CounterpartyNotificationsViewHolder(
            LayoutInflater.from(context).inflate(R.layout.retry_view, null).apply {
                /**
                 * Inflating with a null root drops the layout attributes of the XML root, so width
                 * and height are set here instead.
                 */
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
        ) {

        override fun bind(item: CounterpartyNotificationsItem) {
            // The click listener is set again on every bind and always calls the same retryAction,
            // whatever the item holds.
            view.findViewById<FlatButtonView>(R.id.retryButton)
                .setOnClickListener { retryAction() }
        }
    }

    internal class Header(context: Context) :
        CounterpartyNotificationsViewHolder(HeadlineSecondaryLargeView(context)) {
        override fun bind(item: CounterpartyNotificationsItem) {
            // The header view is itself a text widget, so the item's text is assigned straight to
            // it.
            val headerItem = item as CounterpartyNotificationsItem.Header
            (view as HeadlineSecondaryLargeView).text = headerItem.text
        }
    }

    internal class UnreadNews(context: Context) :
        CounterpartyNotificationsViewHolder(ItemVectorPrimaryActionLargeView(context)) {

        /**
         * Every unread row uses the same bell icon, so it is set once when the holder is created
         * and bind never changes it.
         */
        init {
            (view as ItemVectorPrimaryActionLargeView).setLeftImage(
                ContextCompat.getDrawable(view.context, R.drawable.ym_ic_bell_l)
            )
        }

        override fun bind(item: CounterpartyNotificationsItem) {
            val unreadNewsItem = item as CounterpartyNotificationsItem.UnreadNews
            (view as ItemVectorPrimaryActionLargeView).let {
                it.setTitle(unreadNewsItem.title)
                // The subtitle is parsed as HTML in legacy mode, so markup such as links becomes
                // styled spans; the view is made clickable before the text is set, and link
                // underlines are removed after it.
                it.makeSubtitleTextClickable()
                it.setSubTitle(HtmlCompat.fromHtml(unreadNewsItem.subtitle, HtmlCompat.FROM_HTML_MODE_LEGACY))
                it.removeSubtitleLinksUnderline()
            }
        }
    }

    internal class ReadNews(context: Context) :
        CounterpartyNotificationsViewHolder(ItemVectorFadeActionLargeView(context)) {

        /**
         * Read rows use the same bell icon as unread rows but a faded item view; the icon is set
         * only once here.
         */
        init {
            (view as ItemVectorFadeActionLargeView).setLeftImage(
                ContextCompat.getDrawable(view.context, R.drawable.ym_ic_bell_l)
            )
        }

        override fun bind(item: CounterpartyNotificationsItem) {
            val readNewsItem = item as CounterpartyNotificationsItem.ReadNews
            (view as ItemVectorFadeActionLargeView).let {
                it.setTitle(readNewsItem.title)
                it.makeSubtitleTextClickable()
                it.setSubTitle(HtmlCompat.fromHtml(readNewsItem.subtitle, HtmlCompat.FROM_HTML_MODE_LEGACY))
                it.removeSubtitleLinksUnderline()
            }
        }
    }

    /**
     * Banner with a title, an HTML subtitle, an icon chosen per item and an optional action button
     * wired to the listener.
     */
    internal class BaseBanner(
        context: Context,
        private val notificationsListListener: NotificationsListListener
    ) : CounterpartyNotificationsViewHolder(
        LayoutInflater.from(context).inflate(R.layout.banner_view_holder, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    ) {

        override fun bind(item: CounterpartyNotificationsItem) {
            val baseBannerItem = item as CounterpartyNotificationsItem.BaseBanner
            val actionBanner = view.findViewById<ItemVectorPrimaryActionLargeView>(R.id.primary_action_view)
            val actionButton = view.findViewById<TextCaption1View>(R.id.action_button)
            actionBanner.setTitle(baseBannerItem.title)
            actionBanner.makeSubtitleTextClickable()
            // The icon comes from the item, unlike news rows, so it is resolved again on every
            // bind.
            actionBanner.setLeftImage(
                ContextCompat.getDrawable(view.context, baseBannerItem.iconResId)
            )
            actionBanner.setSubTitle(HtmlCompat.fromHtml(baseBannerItem.subTitle, HtmlCompat.FROM_HTML_MODE_LEGACY))
            actionBanner.removeSubtitleLinksUnderline()
            // Visibility is set on every bind because holders are recycled: a holder that last
            // showed an action must hide the button for an item without one.
            actionButton.visibility = if (baseBannerItem.action != null) View.VISIBLE else View.GONE
            if (baseBannerItem.action != null) {
                actionButton.setText(baseBannerItem.action.text)
                actionButton.setOnClickListener {
                    // needAuthorization picks the listener route: true sends the url to
                    // openNeedAuthorizationLink, false sends it to openLink.
                    if (baseBannerItem.action.needAuthorization) {
                        notificationsListListener.openNeedAuthorizationLink(baseBannerItem.action.url)
                    } else {
                        notificationsListListener.openLink(baseBannerItem.action.url)
                    }
                }
            }
        }
    }

    /**
     * Uses the same banner layout as BaseBanner; only the tap handling differs.
     */
    internal class MerchantDebtBanner(
        context: Context,
        private val notificationsListListener: NotificationsListListener
    ) : CounterpartyNotificationsViewHolder(
        LayoutInflater.from(context).inflate(R.layout.banner_view_holder, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    ) {

        override fun bind(item: CounterpartyNotificationsItem) {
            val merchantDebtBannerItem =
                item as CounterpartyNotificationsItem.MerchantDebtBanner
            val actionBanner = view.findViewById<ItemVectorPrimaryActionLargeView>(R.id.primary_action_view)
            val actionButton = view.findViewById<TextCaption1View>(R.id.action_button)
            actionBanner.setTitle(merchantDebtBannerItem.title)
            actionBanner.makeSubtitleTextClickable()
            actionBanner.setLeftImage(
                ContextCompat.getDrawable(view.context, merchantDebtBannerItem.iconResId)
            )
            actionBanner.setSubTitle(
                HtmlCompat.fromHtml(merchantDebtBannerItem.subTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
            actionBanner.removeSubtitleLinksUnderline()
            // Reset on every bind for recycled holders, as with BaseBanner.
            actionButton.visibility =
                if (merchantDebtBannerItem.action != null) View.VISIBLE else View.GONE
            if (merchantDebtBannerItem.action != null) {
                actionButton.setText(merchantDebtBannerItem.action.text)
                actionButton.setOnClickListener {
                    // The tap always goes to openMerchantDebtLink and never checks for
                    // authorization; the item's debtAmount is passed along with the action url.
                    notificationsListListener.openMerchantDebtLink(
                        merchantDebtBannerItem.debtAmount, merchantDebtBannerItem.action.url
                    )
                }
            }
        }
    }
}
