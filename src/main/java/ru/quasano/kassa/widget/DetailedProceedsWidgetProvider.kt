/*
 * Renders a home-screen widget showing a shop's proceeds analytics and its latest payments, built
 * as RemoteViews. System updates, refresh taps and the external update and logout broadcasts all
 * go through updateWidget into onUpdate, which calls updateAppWidget for each widget id. That
 * method either shows an auth prompt right after logout, or, on the async executor, loads fresh
 * data or reads saved data. It maps the result to DetailedProceedsViewData and hands it to
 * showData. The launcher-reported size is stored in shared preferences in dp and read back to
 * decide how many payment rows fit and how far to shrink the sum text.
 */
package ru.quasano.kassa.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.floor

import kotlinx.coroutines.runBlocking

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.view.AnalyticsFormatter
import ru.quasano.kassa.auth.view.AuthActivity
import ru.quasano.kassa.core.arch.Executor
import ru.quasano.kassa.core.arch.di.AsyncExecutor
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.extensions.formatAsDateMonthTime
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.payments.formatters.getTextForPaymentStatus
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoActivity
import ru.quasano.kassa.widget.model.AnalyticsWidgetViewModel
import ru.quasano.kassa.widget.model.DetailedWidgetViewModel
import ru.quasano.kassa.widget.model.PaymentsWidgetViewModel
import ru.quasano.kassa.widget.model.WidgetFailure
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository
import ru.quasano.kassa.widget.repository.widget.DetailedProceedsWidgetRepository

/**
 * The generated Hilt base class injects the lateinit fields when onReceive runs, so they are
 * usable only after super.onReceive has been called.
 */
@AndroidEntryPoint
internal class DetailedProceedsWidgetProvider : Hilt_DetailedProceedsWidgetProvider() {

    /**
     * load() is called inside runBlocking for a fresh fetch, while getSavedData() is read directly
     * for option changes and as a fallback after a failed load.
     */
    @Inject
    lateinit var widgetRepository: DetailedProceedsWidgetRepository

    /**
     * Used only to clear the auxiliary token when the repository reports an expired client token.
     */
    @Inject
    lateinit var widgetAuxTokenRepository: WidgetAuxTokenRepository

    @Inject
    lateinit var reporter: Reporter

    /**
     * Every non-logout render runs in a block handed to this executor, and the final
     * updateAppWidget call is pushed from there.
     */
    @Inject
    @AsyncExecutor
    lateinit var async: Executor

    /**
     * Set only by ACTION_USER_LOGOUT and reset by the first updateAppWidget call that reads it, so
     * in one pass only the first widget id gets the logout view and the rest take the loading
     * path.
     */
    private var isUpdatedAfterLogout: Boolean = false
    /**
     * Reused for every measurement: bold, sans-serif, slight letter spacing; measureSumTextView
     * overwrites its textSize each time.
     */
    private val sumTextPaint = TextPaint().apply {
        isFakeBoldText = true
        typeface = Typeface.SANS_SERIF
        letterSpacing = 0.011f
    }

    /**
     * One private preferences file per provider, so the stored width and height are the last
     * values reported for any instance of this widget, not per widget id.
     */
    private fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("ru.quasano.kassa.DetailedProceedsWidgetPrefs", Context.MODE_PRIVATE)

    /**
     * Stores the height in dp as the launcher reports it; apply() updates the in-memory value at
     * once, so the render that follows reads it.
     */
    private fun setWidgetHeight(context: Context, value: Int) {
        getPrefs(context).edit().putInt("ru.quasano.kassa.WIDGET_HEIGHT", value).apply()
    }

    /**
     * Example: a 220 px minimum height at density 2.0 gives a 110 dp default; toInt() truncates
     * any fraction.
     */
    private fun getWidgetHeight(context: Context): Int {
        // Until the launcher reports options, the layout minimum dimension is used as the height,
        // in dp as the launcher reports it.
        return getPrefs(context).getInt("ru.quasano.kassa.WIDGET_HEIGHT",
            (context.resources.getDimensionPixelSize(R.dimen.proceeds_widget_min_height) / context.resources.displayMetrics.density).toInt())
    }

    /**
     * Stores the reported minimum width, in dp, for measureSumTextView.
     */
    private fun setWidgetWidth(context: Context, value: Int) {
        getPrefs(context).edit().putInt("ru.quasano.kassa.WIDGET_WIDTH", value).apply()
    }

    /**
     * Same fallback scheme as getWidgetHeight, using the layout's minimum width converted to dp.
     */
    private fun getWidgetWidth(context: Context): Int {
        return getPrefs(context).getInt("ru.quasano.kassa.WIDGET_WIDTH",
            (context.resources.getDimensionPixelSize(R.dimen.proceeds_widget_min_width) / context.resources.displayMetrics.density).toInt())
    }

    /**
     * Runs when the first instance of this provider is placed and reports a first-install event
     * tagged with the large size.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        reporter.report(WidgetEvents.firstInstallWidget(WidgetSizeParam.Large()))
    }

    /**
     * super.onReceive goes first so that injection happens and the standard widget callbacks
     * (onUpdate, onEnabled, options changes) are dispatched; only then are the custom actions
     * handled.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // A null or unknown action is passed to find, and whatever it returns that is not one of
        // the two actions falls into the no-op branch.
        when (ProceedsWidgetAction.find(intent?.action)) {
            ProceedsWidgetAction.ACTION_UPDATE_WIDGET -> {
                updateWidget(context)
            }
            ProceedsWidgetAction.ACTION_USER_LOGOUT -> {
                // The flag must be set before updateWidget, because updateAppWidget checks it
                // synchronously on the first widget id.
                isUpdatedAfterLogout = true
                updateWidget(context)
            }
            else -> Unit
        }
    }

    /**
     * Every update from here is a refresh: progress is shown first, then the repository is asked
     * for fresh data.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, true)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Width comes from the minimum and height from the maximum reported value, both in dp; a
        // missing key reads as 0, which later drives the row count to zero.
        setWidgetWidth(
            context,
            newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        )
        setWidgetHeight(
            context,
            newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        )
        // refresh = false re-renders from saved data without a network load and without the
        // progress state.
        updateAppWidget(context, appWidgetManager, appWidgetId, refresh = false)
    }

    /**
     * A new RemoteViews is built on every call and pushed as a full update. With refresh, the
     * progress state is pushed first, then the same object receives further changes and is pushed
     * again once data is ready.
     */
    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        refresh: Boolean
    ) {
        val views = RemoteViews(context.packageName, R.layout.detailed_proceeds_widget_provider)
        if (refresh) {
            showProgress(views)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        // Starts with no whole-widget click target; the auth and retry branches below attach one
        // when needed. The refresh button always sends the update broadcast.
        views.setOnClickPendingIntent(R.id.widget_container, null)
        views.setOnClickPendingIntent(R.id.refresh, getUpdateWidgetPendingIntent(context))

        // The logout path touches no repository and updates the widget immediately on the calling
        // thread.
        if (isUpdatedAfterLogout) {
            isUpdatedAfterLogout = false
            onUserNotFound(context, views)
            showData(context, views, formatErrorViewData(context, R.string.proceeds_widget_auth_required))
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
        else {
            // runBlocking inside this block holds the executor thread until load() finishes.
            async {
                // Known failures are turned into an error view by getErrorViewData, which also
                // edits views. Unknown failures (null) fall back to saved data. If no saved data
                // exists either, a generic load error is shown with the title hidden.
                val data = when (val response = if (refresh) runBlocking { widgetRepository.load() } else widgetRepository.getSavedData()) {
                    is Response.Result -> {
                        val widgetData = response.value
                        widgetData.toDetailedProceedsViewData(context)
                    }
                    is Response.Fail -> getErrorViewData(response, context, views)
                        ?: when (val cashed = widgetRepository.getSavedData()) {
                            is Response.Result -> {
                                cashed.value.toDetailedProceedsViewData(context)
                            }
                            else -> {
                                views.setViewVisibility(R.id.title, View.INVISIBLE)
                                formatErrorViewData(context, R.string.proceeds_widget_load_error)
                            }
                        }
                }

                // showData runs after any view changes made by getErrorViewData, so its visibility
                // settings take effect on top of them.
                showData(context, views, data)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }

    /**
     * Makes a tap anywhere on the widget open AuthActivity. FLAG_IMMUTABLE is passed from Android
     * 12 on, where a mutability flag is mandatory; earlier versions get no flags. The title and
     * timestamp are hidden.
     */
    private fun onUserNotFound(context: Context, views: RemoteViews) {
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
        val intent = PendingIntent.getActivity(context, 0, Intent(context, AuthActivity::class.java), flag)
        views.setOnClickPendingIntent(R.id.widget_container, intent)
        views.setViewVisibility(R.id.title, View.INVISIBLE)
        views.setViewVisibility(R.id.updatedContainer, View.INVISIBLE)
    }

    @VisibleForTesting
    internal fun showData(
        context: Context,
        views: RemoteViews,
        data: DetailedProceedsViewData
    ) {
        when (data) {
            is DetailedProceedsViewData.Content -> showContent(context, views, data)
            is DetailedProceedsViewData.Error -> showError(views, data)
        }
    }

    /**
     * showPaymentsData runs before setUpAnalytics, so when analytics is disabled or not loaded,
     * the payments-count visibility chosen by height is overridden to INVISIBLE.
     */
    private fun showContent(
        context: Context,
        views: RemoteViews,
        content: DetailedProceedsViewData.Content
    ) {
        views.setViewVisibility(R.id.detailed_content_container, View.VISIBLE)
        views.setViewVisibility(R.id.error_container, View.INVISIBLE)
        views.setViewVisibility(R.id.progress_container, View.INVISIBLE)
        views.setViewVisibility(R.id.updatedContainer, View.VISIBLE)

        setTitle(context, views, content.shopName)
        showPaymentsData(context, views, content.payments)
        setUpAnalytics(context, views, content.analyticsViewData)
        setUpdatedAt(views, content.updatedAt)
    }

    /**
     * Only the progress container stays visible, so content and errors from a previous render
     * don't show during a refresh.
     */
    private fun showProgress(views: RemoteViews) {
        views.setViewVisibility(R.id.detailed_content_container, View.INVISIBLE)
        views.setViewVisibility(R.id.updatedContainer, View.INVISIBLE)
        views.setViewVisibility(R.id.error_container, View.INVISIBLE)
        views.setViewVisibility(R.id.progress_container, View.VISIBLE)
    }

    /**
     * Each analytics state owns its own visibility and click settings; there is no shared reset
     * step.
     */
    private fun setUpAnalytics(
        context: Context,
        views: RemoteViews,
        analytics: DetailedAnalyticsViewData
    ) {
        when (analytics) {
            is DetailedAnalyticsViewData.Content -> setAnalyticsInfo(views, context, analytics)
            is DetailedAnalyticsViewData.Disabled -> onAnalyticsDisabled(views)
            is DetailedAnalyticsViewData.NotLoaded -> onAnalyticsNotLoaded(views, context)
        }
    }

    /**
     * Heights are in dp. Example with a 400 dp height: (400-100-84)/56 = 3 rows, so the count is
     * visible. At 330: 146/56 = 2, and 146-112 = 34 > 24, so 2 rows with the count shown. At 250:
     * 66-112 is not > 24, so the count is hidden and (250-100-56)/56 = 1 row.
     */
    private fun showPaymentsData(
        context: Context,
        views: RemoteViews,
        content: DetailedPaymentsViewData
    ) {
        // Empties the list so the rows added in handleContent are the only children.
        views.removeAllViews(R.id.paymentsList)
        // Number of payment rows that fit into the stored widget height
        val paymentsMargins = PAYMENT_TITLE_HEIGHT + PAYMENT_TITLE_MARGIN_BOTTOM
        // Integer division already truncates, so floor over the Int result changes nothing; a
        // negative numerator gives zero or a negative count, which is raised to zero before
        // take().
        val itemsCount = floor(
            ((getWidgetHeight(context) - ANALYTICS_HEIGHT - paymentsMargins) / PAYMENT_ITEM_HEIGHT).toFloat()
        ).toInt()
        // With two or fewer rows, the count title is kept only if at least 24 dp remain beyond two
        // rows' worth of space.
        val listItemsCount = if (itemsCount <= 2) {
            if (getWidgetHeight(context) - ANALYTICS_HEIGHT - paymentsMargins - PAYMENTS_MIN_HEIGHT > 24) {
                setPaymentsCountVisibility(views, View.VISIBLE)
                itemsCount
            } else {
                // Hiding the count frees the title's bottom margin, so the row count is recomputed
                // without subtracting it.
                setPaymentsCountVisibility(views, View.GONE)
                floor(
                    ((getWidgetHeight(context) - ANALYTICS_HEIGHT - PAYMENT_TITLE_HEIGHT) / PAYMENT_ITEM_HEIGHT).toFloat()
                ).toInt()
            }
        }
        else {
            setPaymentsCountVisibility(views, View.VISIBLE)
            itemsCount
        }

        // Only Content uses the row limit, raised to zero at minimum. Disabled only shows the
        // count views and leaves the list and the error text untouched.
        when (content) {
            is DetailedPaymentsViewData.Content -> handleContent(views, content, listItemsCount.coerceAtLeast(0), context)
            is DetailedPaymentsViewData.NotLoaded -> handleNotLoaded(views, context)
            is DetailedPaymentsViewData.Disabled -> setPaymentsCountVisibility(views, View.VISIBLE)
        }
    }

    /**
     * The error container doubles as a text view; tapping it sends the update broadcast to retry.
     */
    private fun handleNotLoaded(
        views: RemoteViews,
        context: Context
    ) {
        views.setViewVisibility(R.id.payments_error_container, View.VISIBLE)
        views.setTextViewText(
            R.id.payments_error_container,
            context.getString(R.string.proceeds_payments_block_not_loaded)
        )
        views.setOnClickPendingIntent(
            R.id.payments_error_container,
            getUpdateWidgetPendingIntent(context)
        )
    }

    /**
     * Clears the retry click left by the not-loaded state. When listItemsCount is 0, take() yields
     * nothing and the no-payments text is shown, whatever lastPayments holds.
     */
    private fun handleContent(
        views: RemoteViews,
        content: DetailedPaymentsViewData.Content,
        listItemsCount: Int,
        context: Context
    ) {
        views.setOnClickPendingIntent(R.id.payments_error_container, null)
        views.setViewVisibility(R.id.payments_error_container, View.GONE)
        views.setViewVisibility(R.id.paymentsList, View.VISIBLE)
        val payments = content.lastPayments.take(listItemsCount)
        if (payments.isNotEmpty()) {
            payments.forEach { payment ->
                val paymentRemoteViews = RemoteViews(
                    context.packageName,
                    R.layout.detailed_proceeds_widget_payment_viewholder
                )

                paymentRemoteViews.setTextViewText(
                    R.id.time,
                    payment.createdAt.formatAsDateMonthTime(context)
                )
                paymentRemoteViews.setTextViewText(R.id.sum, payment.amount.formatBold())
                paymentRemoteViews.setTextViewText(
                    R.id.status,
                    getTextForPaymentStatus(context, payment.status)
                )
                views.addView(R.id.paymentsList, paymentRemoteViews)

                // NEW_TASK is required to start an activity from a non-activity context.
                // CLEAR_TASK starts the payment screen in a fresh task.
                val intent = PaymentInfoActivity.createIntent(
                    context,
                    payment.id,
                    content.shopId,
                    true
                ).apply {
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                val flagMutable =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                // The request code differs per payment id. Intents that differ only in extras
                // count as equal, so with one shared code and FLAG_UPDATE_CURRENT, every row would
                // open the last payment.
                val finalIntent =
                    PendingIntent.getActivity(context, payment.id.hashCode(), intent, flagMutable)
                paymentRemoteViews.setOnClickPendingIntent(R.id.paymentDetailInfo, finalIntent)
            }
        }
        else {
            // Reached when lastPayments is empty or no rows fit; the message reuses the error text
            // view.
            views.setViewVisibility(R.id.payments_error_container, View.VISIBLE)
            views.setTextViewText(
                R.id.payments_error_container,
                context.getString(R.string.proceeds_no_payments_yet)
            )
        }
    }

    /**
     * The timestamp text is written even though its container is hidden here; it holds the time
     * the error was produced.
     */
    private fun showError(
        views: RemoteViews,
        errorData: DetailedProceedsViewData.Error
    ) {
        views.setViewVisibility(R.id.detailed_content_container, View.INVISIBLE)
        views.setViewVisibility(R.id.error_container, View.VISIBLE)
        views.setViewVisibility(R.id.updatedContainer, View.GONE)
        views.setViewVisibility(R.id.progress_container, View.INVISIBLE)
        views.setTextViewText(R.id.error_container, errorData.text)
        setUpdatedAt(views, errorData.updatedAt)
    }

    /**
     * Measures first so the size action is recorded before the text.
     */
    private fun setSumText(context: Context, views: RemoteViews, value: String) {
        measureSumTextView(context, views, value)
        views.setTextViewText(R.id.sum, value)
    }

    private fun setUpdatedAt(views: RemoteViews, value: String) {
        views.setTextViewText(R.id.updatedAt, value)
    }

    /**
     * measureSumTextView applies its size to R.id.sum, not to relativeValue. Because
     * setAnalyticsInfo calls this before setSumText, the amount's own measurement is the last size
     * recorded for the sum view.
     */
    private fun setRelative(context: Context, views: RemoteViews, value: String) {
        measureSumTextView(context, views, value)
        views.setTextViewText(R.id.relativeValue, value)
    }

    /**
     * Makes the title visible again, undoing the INVISIBLE set by the logout and missing-data
     * paths.
     */
    private fun setTitle(context: Context, views: RemoteViews, value: String) {
        val title = context.getString(R.string.proceeds_widget_title, value)
        views.setViewVisibility(R.id.title, View.VISIBLE)
        views.setTextViewText(R.id.title, title)
    }

    /**
     * Removes any retry click left on the analytics block and shows every analytics view before
     * filling them.
     */
    private fun setAnalyticsInfo(
        views: RemoteViews,
        context: Context,
        data: DetailedAnalyticsViewData.Content
    ) {
        views.setOnClickPendingIntent(R.id.analytics_container, null)
        views.setViewVisibility(R.id.analytics_container, View.VISIBLE)
        views.setViewVisibility(R.id.analytics_error_container, View.INVISIBLE)
        listOf(
            R.id.proceeds,
            R.id.relativeValue,
            R.id.sum,
            R.id.relativeIcon
        ).forEach { id ->
            views.setViewVisibility(id, View.VISIBLE)
        }
        views.setTextViewText(
            R.id.proceeds,
            context.getString(R.string.detailed_payment_proceeds_title)
        )

        setRelative(context, views, data.relative.toString())
        setSumText(context, views, data.amount.toString())
        views.setTextViewText(R.id.payments_value, data.paymentsCount)
        // The image resource is set only when an icon exists; otherwise the icon view is hidden.
        views.setViewVisibility(
            R.id.relativeIcon,
            if (data.icon != null) {
                views.setImageViewResource(R.id.relativeIcon, data.icon)
                View.VISIBLE
            }
            else View.INVISIBLE
        )
    }

    /**
     * Collapses the whole analytics block and hides the payments count.
     */
    private fun onAnalyticsDisabled(
        views: RemoteViews,
    ) {
        views.setViewVisibility(R.id.analytics_container, View.GONE)
        setPaymentsCountVisibility(views, View.INVISIBLE)
    }

    /**
     * Hides the four value views but keeps the block visible with its error container; tapping the
     * block retries.
     */
    private fun onAnalyticsNotLoaded(
        views: RemoteViews,
        context: Context,
    ) {
        setPaymentsCountVisibility(views, View.INVISIBLE)
        listOf(
            R.id.proceeds,
            R.id.relativeValue,
            R.id.sum,
            R.id.relativeIcon
        ).forEach { id ->
            views.setViewVisibility(id, View.INVISIBLE)
        }
        views.setViewVisibility(R.id.analytics_error_container, View.VISIBLE)
        views.setOnClickPendingIntent(R.id.analytics_container, getUpdateWidgetPendingIntent(context))
    }

    private fun setPaymentsCountVisibility(views: RemoteViews, visibility: Int) {
        views.setViewVisibility(R.id.payments_title, visibility)
        views.setViewVisibility(R.id.payments_value, visibility)
    }

    // Shrinks the sum text until it fits into the widget width
    private fun measureSumTextView(context: Context, views: RemoteViews, text: String) {
        // Starts from the title2 text size in pixels and lowers it 2 px per step.
        var textSize = context.resources.getDimensionPixelSize(R.dimen.ym_text_title2).toFloat()
        // The stored width is in dp, so the margin is turned into dp as well.
        val availableWidth = getWidgetWidth(context) -
            context.resources.getDimensionPixelSize(R.dimen.ym_text_spaceM) / context.resources.displayMetrics.density

        sumTextPaint.textSize = textSize
        var width = sumTextPaint.measureText(text)

        // measureText returns pixels, so dividing by density compares in dp. Example: a 180 dp
        // width minus a 16 dp margin leaves 164 dp; at density 2, the text shrinks until it
        // measures 328 px or less.
        while (width / context.resources.displayMetrics.density > availableWidth) {
            textSize -= 2f
            sumTextPaint.textSize = textSize
            width = sumTextPaint.measureText(text)
        }

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel size computed above.
        views.setTextViewTextSize(R.id.sum, 0, textSize)
    }

    /**
     * Stats are formatted to text, and the icon comes from the relative proceeds stat. Payments
     * keep shopId so each row can build its PaymentInfoActivity intent. updatedAt reflects when
     * the data was fetched, not when it is rendered.
     */
    @VisibleForTesting
    internal fun DetailedWidgetViewModel.toDetailedProceedsViewData(
        context: Context
    ): DetailedProceedsViewData {
        val shopName = this.shopName
        val analyticsViewData = when (analytics) {
            is AnalyticsWidgetViewModel.NotLoaded -> DetailedAnalyticsViewData.NotLoaded
            is AnalyticsWidgetViewModel.Disabled -> DetailedAnalyticsViewData.Disabled
            is AnalyticsWidgetViewModel.Enabled -> {
                DetailedAnalyticsViewData.Content(
                    amount = AnalyticsFormatter.formatNumberStatToText(analytics.proceeds.absolute),
                    relative = AnalyticsFormatter.formatNumberStatToText(analytics.proceeds.relative),
                    paymentsCount = AnalyticsFormatter.formatNumberStatToText(analytics.payments.absolute),
                    icon = AnalyticsFormatter.getIconResFromNumberStat(analytics.proceeds.relative)
                )
            }
        }
        val lastPayments = when (lastPayments) {
            is PaymentsWidgetViewModel.NotLoaded -> DetailedPaymentsViewData.NotLoaded
            is PaymentsWidgetViewModel.Disabled -> DetailedPaymentsViewData.Disabled
            is PaymentsWidgetViewModel.Content -> {
                DetailedPaymentsViewData.Content(
                    shopId,
                    lastPayments.lastPayments
                )
            }
        }
        val updatedAt = this.fetchDate.formatTime(context)

        return DetailedProceedsViewData.Content(shopName, analyticsViewData, lastPayments, updatedAt)
    }

    /**
     * The timestamp is the current time, since an error has no fetch date.
     */
    @VisibleForTesting
    internal fun formatErrorViewData(context: Context, @StringRes errorMessage: Int) =
        DetailedProceedsViewData.Error(
            context.getString(errorMessage),
            OffsetDateTime.now().formatTime(context)
        )

    /**
     * Besides choosing the message, this edits views (click targets, title, timestamp visibility).
     * It returns null for any other failure, which makes the caller fall back to saved data. An
     * expired client token clears the auxiliary token and is then shown like a missing user.
     */
    @VisibleForTesting
    internal fun getErrorViewData(response: Response.Fail, context: Context, views: RemoteViews): DetailedProceedsViewData.Error? {
        val failure = response.value
        val errorResId = when (failure) {
            is Failure.AuthorizationFailure.NoUserFound -> {
                onUserNotFound(context, views)
                R.string.proceeds_widget_auth_required
            }
            is WidgetFailure.UserHasNoRightsFailure -> {
                views.setViewVisibility(R.id.updatedContainer, View.VISIBLE)
                setTitle(context, views, failure.shopName)
                R.string.proceeds_widget_no_rights
            }
            is WidgetFailure.LoadingFailure -> {
                views.setOnClickPendingIntent(R.id.widget_container, getUpdateWidgetPendingIntent(context))
                views.setViewVisibility(R.id.updatedContainer, View.VISIBLE)
                setTitle(context, views, failure.shopName)
                R.string.proceeds_widget_load_error
            }
            is Failure.AuthorizationFailure.ClientTokenExpired -> {
                widgetAuxTokenRepository.setToken(null)
                onUserNotFound(context, views)
                R.string.proceeds_widget_auth_required
            }
            is Failure.InternetConnectionFailure -> {
                views.setOnClickPendingIntent(R.id.widget_container, getUpdateWidgetPendingIntent(context))
                views.setViewVisibility(R.id.updatedContainer, View.VISIBLE)
                R.string.proceeds_widget_load_error
            }
            else -> null
        }
        return if (errorResId != null) {
            formatErrorViewData(context, errorResId)
        } else {
            null
        }
    }

    /**
     * An explicit broadcast back to this provider. With request code 0 and an identical intent,
     * every refresh and retry target shares one PendingIntent.
     */
    private fun getUpdateWidgetPendingIntent(context: Context): PendingIntent {
        val update = Intent(context, DetailedProceedsWidgetProvider::class.java)
        update.action = ProceedsWidgetAction.ACTION_UPDATE_WIDGET.action
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getBroadcast(context, 0, update, flag)
    }

    /**
     * Finds every placed instance of this provider and refreshes all of them through onUpdate.
     */
    private fun updateWidget(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context.packageName, DetailedProceedsWidgetProvider::class.java.name)

        onUpdate(
            context,
            appWidgetManager,
            appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        )
    }

    /**
     * The heights are in dp, the same unit as the stored launcher sizes; PAYMENTS_MIN_HEIGHT is
     * two rows, 112 dp.
     */
    companion object {
        private val ANALYTICS_HEIGHT = 100
        private val PAYMENT_ITEM_HEIGHT = 56
        private val PAYMENT_TITLE_HEIGHT = 56
        private val PAYMENT_TITLE_MARGIN_BOTTOM = 28
        private val PAYMENTS_MIN_HEIGHT = PAYMENT_ITEM_HEIGHT * 2

        /**
         * Lets other code trigger a refresh or the logout view. The explicit component routes the
         * broadcast to this receiver, where onReceive maps the action.
         */
        fun updateExternally(context: Context, proceedsWidgetAction: ProceedsWidgetAction) {
            Intent(
                context,
                DetailedProceedsWidgetProvider::class.java
            ).run {
                this.action = proceedsWidgetAction.action
                context.applicationContext.sendBroadcast(this)
            }
        }
    }
}
