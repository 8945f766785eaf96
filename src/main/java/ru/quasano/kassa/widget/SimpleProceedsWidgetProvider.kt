/*
 * Renders a home-screen proceeds widget. Each update first pushes a progress state. Then, on the
 * injected async executor, it loads fresh data, or reads the saved copy when only the size
 * changed, and pushes content or an error into the same RemoteViews. Broadcasts carrying
 * ProceedsWidgetAction values come back in through onReceive, which collects all widget ids of
 * this provider and routes them through onUpdate. handleWidgetFailData maps failures to view data
 * and falls back to saved data when it can. The minimum width from the options bundle is kept in
 * the injected preferences and later decides how far the sum text shrinks to fit.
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
import android.util.TypedValue
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.RemoteViews

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.view.AnalyticsFormatter
import ru.quasano.kassa.auth.view.AuthActivity
import ru.quasano.kassa.core.arch.Executor
import ru.quasano.kassa.core.arch.di.AsyncExecutor
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Failure.AuthorizationFailure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.widget.ProceedsWidgetAction.ACTION_UPDATE_WIDGET
import ru.quasano.kassa.widget.ProceedsWidgetAction.ACTION_USER_LOGOUT
import ru.quasano.kassa.widget.di.WidgetPreferences
import ru.quasano.kassa.widget.model.AnalyticsWidgetViewModel
import ru.quasano.kassa.widget.model.SimpleWidgetViewModel
import ru.quasano.kassa.widget.model.WidgetFailure
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository
import ru.quasano.kassa.widget.repository.widget.SimpleProceedsWidgetRepository

@AndroidEntryPoint
internal class SimpleProceedsWidgetProvider : Hilt_SimpleProceedsWidgetProvider() {

    @Inject
    @AsyncExecutor
    lateinit var async: Executor

    @Inject
    @WidgetPreferences
    lateinit var prefs: SharedPreferences

    @Inject
    lateinit var widgetRepository: SimpleProceedsWidgetRepository

    @Inject
    lateinit var widgetAuxTokenRepository: WidgetAuxTokenRepository

    @Inject
    lateinit var reporter: Reporter

    /**
     * Set only by a logout broadcast. The next updateAppWidget call on this instance clears it and
     * shows the sign-in prompt without loading anything.
     */
    private var isUpdatedAfterLogout: Boolean = false

    /**
     * Reused by measureSumTextView to measure the sum at each candidate size. Its bold, spacing
     * and typeface settings change the measured width, so they must match how the sum is drawn.
     */
    private val sumTextPaint = TextPaint().apply {
        this.isFakeBoldText = true
        this.letterSpacing = 0.011f
        this.typeface = Typeface.SANS_SERIF
    }

    /**
     * Stores the width in the same unit as OPTION_APPWIDGET_MIN_WIDTH, which is dp. All widget
     * instances share this one key, so the last resized widget wins.
     */
    private fun setWidgetWidth(context: Context, value: Int) {
        prefs
            .edit()
            .putInt(WIDGET_WIDTH_KEY, value)
            .apply()
    }

    /**
     * Falls back to the minimum-width dimension, converted from pixels to dp by dividing by the
     * context's density, so it is comparable with the stored option value. For example, 220 px at
     * density 2 gives 110.
     */
    private fun getWidgetWidth(context: Context) =
        prefs.getInt(
            WIDGET_WIDTH_KEY,
            (context.resources.getDimensionPixelSize(R.dimen.proceeds_widget_min_width) /
                context.resources.displayMetrics.density).toInt()
        )

    /**
     * Called when the first instance of this widget is placed; reports the install event with the
     * small size parameter.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        reporter.report(
            WidgetEvents.firstInstallWidget(
                size = WidgetSizeParam.Small()
            )
        )
    }

    /**
     * The super call lets the base provider dispatch standard widget broadcasts such as onUpdate.
     * Custom actions are matched afterwards, and a null or unknown action does nothing.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        when (ProceedsWidgetAction.find(intent?.action)) {
            ACTION_UPDATE_WIDGET -> updateWidget(context)
            ACTION_USER_LOGOUT -> {
                // The flag must be set before updateWidget, so that the coming updateAppWidget
                // call skips loading and shows the sign-in prompt.
                isUpdatedAfterLogout = true
                updateWidget(context)
            }
            else -> Unit // not interested
        }
    }

    /**
     * Full refresh: each id passes through updateAppWidget with refresh set, so data is loaded
     * from the repository instead of read from the saved copy.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, null, true)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Passing the options stores the new width. Setting refresh to false redraws from saved
        // data instead of loading again.
        updateAppWidget(context, appWidgetManager, appWidgetId, newOptions, false)
    }

    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?,
        refresh: Boolean
    ) {
        // The width is saved before any rendering, so measureSumTextView, which runs later, sees
        // the size from this options change.
        val view = RemoteViews(context.packageName, R.layout.widget_proceeds).apply {
            newOptions?.let {
                setWidgetWidth(context, it.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH))
            }
            showProgress(this)
        }

        // Pushes the progress state at once, ahead of the slower data step. The same RemoteViews
        // object is then changed further and pushed again at the end.
        appWidgetManager.updateAppWidget(appWidgetId, view)

        // Deactivate the widget click until the data is loaded
        view.setOnClickPendingIntent(R.id.widget_container, null)
        // The refresh button sends the update broadcast whatever the outcome below.
        view.setOnClickPendingIntent(R.id.refresh, getUpdateWidgetPendingIntent(context))

        // After logout nothing is loaded; the widget is pushed once more with the sign-in prompt.
        if (isUpdatedAfterLogout) {
            isUpdatedAfterLogout = false
            onUserNotFound(context, view)
            showData(context, view, getErrorViewData(context, R.string.proceeds_widget_auth_required))
            appWidgetManager.updateAppWidget(appWidgetId, view)
        } else {
            // The load runs on the async executor. runBlocking bridges the suspending load into
            // the executor's plain block, while getSavedData is called directly.
            async {
                val response = if (refresh) runBlocking { widgetRepository.load() }
                else widgetRepository.getSavedData()
                val viewData = when (response) {
                    is Response.Result -> {
                        val widgetViewModel = response.value
                        // Sets the title even when analytics are disabled, so the shop name still
                        // shows while the body shows the no-rights error.
                        setTitle(context, view, widgetViewModel.shopName)
                        widgetViewModel.toProceedsViewData(context)
                    }
                    is Response.Fail -> handleWidgetFailData(context, view, response.value)
                }
                showData(context, view, viewData)
                // This second push replaces the progress state with content or an error.
                appWidgetManager.updateAppWidget(appWidgetId, view)
            }
        }
    }

    /**
     * Maps a failure to view data and, as a side effect, changes clicks and visibility on the
     * view. Checks run in this order: missing user, expired client token, saved data, then a plain
     * load error.
     */
    private fun handleWidgetFailData(
        context: Context,
        view: RemoteViews,
        failure: Failure
    ): ProceedsViewData = when (failure) {
        is AuthorizationFailure.NoUserFound -> {
            onUserNotFound(context, view)
            getErrorViewData(context, R.string.proceeds_widget_auth_required)
        }
        else -> {
            // For failures other than the two auth cases, a previously saved result is shown
            // instead of an error screen.
            val savedData = widgetRepository.getSavedData()
            when {
                failure is AuthorizationFailure.ClientTokenExpired -> {
                    // Clears the stored auxiliary token; the widget then shows the same sign-in
                    // prompt as for a missing user.
                    widgetAuxTokenRepository.setToken(null)
                    onUserNotFound(context, view)
                    getErrorViewData(context, R.string.proceeds_widget_auth_required)
                }
                savedData is Response.Result -> savedData.value.toProceedsViewData(context)
                else -> {
                    // With no saved data, tapping the error area retries the load through the
                    // update broadcast.
                    view.setOnClickPendingIntent(R.id.error_container, getUpdateWidgetPendingIntent(context))
                    view.setViewVisibility(R.id.updatedContainer, VISIBLE)
                    // A LoadingFailure carries the shop name, so the title can still be shown;
                    // other failures hide it.
                    when (failure) {
                        is WidgetFailure.LoadingFailure -> setTitle(context, view, failure.shopName)
                        else -> view.setViewVisibility(R.id.title, INVISIBLE)
                    }
                    getErrorViewData(context, R.string.proceeds_widget_load_error)
                }
            }
        }
    }

    /**
     * Makes a tap anywhere on the widget open AuthActivity. The immutable flag is added only on
     * Android 12 and later, which require a mutability flag.
     */
    private fun onUserNotFound(context: Context, view: RemoteViews) {
        val startAuthActivity = PendingIntent.getActivity(
            context,
            0,
            Intent(context, AuthActivity::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                0
            }
        )
        view.setOnClickPendingIntent(R.id.widget_container, startAuthActivity)
        view.setViewVisibility(R.id.title, INVISIBLE)
        view.setViewVisibility(R.id.updatedContainer, INVISIBLE)
    }

    private fun showData(context: Context, view: RemoteViews, viewData: ProceedsViewData) {
        when (viewData) {
            is ProceedsViewData.Content -> showContent(context, view, viewData)
            is ProceedsViewData.Error -> showError(view, viewData)
        }
    }

    /**
     * Only the progress container is made visible; the title is left as it was.
     */
    private fun showProgress(view: RemoteViews) {
        view.apply {
            setViewVisibility(R.id.content_container, INVISIBLE)
            setViewVisibility(R.id.error_container, INVISIBLE)
            setViewVisibility(R.id.updatedContainer, INVISIBLE)
            setViewVisibility(R.id.progress_container, VISIBLE)
        }
    }

    private fun showContent(
        context: Context,
        view: RemoteViews,
        viewData: ProceedsViewData.Content
    ) {
        view.apply {
            setViewVisibility(R.id.content_container, VISIBLE)
            setViewVisibility(R.id.error_container, INVISIBLE)
            setViewVisibility(R.id.progress_container, INVISIBLE)
            setViewVisibility(R.id.updatedContainer, VISIBLE)
            setTitle(context, view, viewData.shopName)
            setSumText(context, view, viewData.amount)
            setPaymentsCount(this, viewData.paymentsCount)
            setUpdatedAt(this, viewData.updatedAt)
        }
    }

    /**
     * Shows only the error text. The updated-at row is removed from the layout with GONE, while
     * its text is still filled in.
     */
    private fun showError(view: RemoteViews, viewData: ProceedsViewData.Error) {
        view.apply {
            setViewVisibility(R.id.content_container, INVISIBLE)
            setViewVisibility(R.id.error_container, VISIBLE)
            setViewVisibility(R.id.updatedContainer, GONE)
            setViewVisibility(R.id.progress_container, INVISIBLE)
            setTextViewText(R.id.error_container, viewData.text)
            setUpdatedAt(this, viewData.updatedAt)
        }
    }

    private fun setTitle(context: Context, view: RemoteViews, shopName: String) {
        val title = context.getString(R.string.proceeds_widget_title, shopName)
        view.setViewVisibility(R.id.title, VISIBLE)
        view.setTextViewText(R.id.title, title)
    }

    /**
     * The text size is adjusted before the text is set, so the sum fits the widget width.
     */
    private fun setSumText(context: Context, view: RemoteViews, value: String) {
        measureSumTextView(context, view, value)
        view.setTextViewText(R.id.sum, value)
    }

    private fun setPaymentsCount(view: RemoteViews, value: String) {
        view.setTextViewText(R.id.payments_value, value)
    }

    private fun setUpdatedAt(view: RemoteViews, value: String) {
        view.setTextViewText(R.id.updatedAt, value)
    }

    /**
     * Starts at the title2 text size in pixels and lowers it by 2 px until the measured width,
     * converted to dp, fits the stored widget width minus the spaceM margin in dp. For example,
     * with a width of 110 dp, a 16 px margin and density 2, maxWidth is 102 dp. A text measuring
     * 240 px (120 dp) shrinks step by step until it is at most 204 px.
     */
    private fun measureSumTextView(context: Context, view: RemoteViews, text: String) {
        val defaultDimen = context.resources.getDimensionPixelSize(R.dimen.ym_text_title2)
        val maxWidth = getWidgetWidth(context) - context.resources.getDimensionPixelSize(R.dimen.ym_text_spaceM) / density

        var dimen = defaultDimen.toFloat()
        sumTextPaint.textSize = dimen
        var textWidth = sumTextPaint.measureText(text)

        while (textWidth / density > maxWidth) {
            dimen -= 2f
            sumTextPaint.textSize = dimen
            textWidth = sumTextPaint.measureText(text)
        }

        // Set in pixels, the same unit used while measuring.
        view.setTextViewTextSize(R.id.sum, TypedValue.COMPLEX_UNIT_PX, dimen)
    }

    /**
     * Covers every placed instance of this provider, not a single id.
     */
    private fun updateWidget(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        val appWidgetIds = manager.getAppWidgetIds(
            ComponentName(
                context.packageName,
                SimpleProceedsWidgetProvider::class.java.name
            )
        )
        onUpdate(context, manager, appWidgetIds)
    }

    /**
     * Only enabled analytics produce content. Disabled or not-loaded analytics give the no-rights
     * error, stamped with the current time instead of the fetch date.
     */
    fun SimpleWidgetViewModel.toProceedsViewData(context: Context): ProceedsViewData {
        return when (val analytics = this.analytics) {
            is AnalyticsWidgetViewModel.Enabled ->
                ProceedsViewData.Content(
                    shopName = this.shopName,
                    amount = AnalyticsFormatter.formatNumberStatToText(analytics.proceeds.absolute).toString(),
                    paymentsCount = AnalyticsFormatter.formatNumberStatToText(analytics.payments.absolute).toString(),
                    updatedAt = this.fetchDate.formatTime(context)
                )
            AnalyticsWidgetViewModel.Disabled, AnalyticsWidgetViewModel.NotLoaded ->
                ProceedsViewData.Error(
                    text = context.getString(R.string.proceeds_widget_no_rights),
                    updatedAt = OffsetDateTime.now().formatTime(context)
                )
        }
    }

    private fun getErrorViewData(
        context: Context,
        errorResId: Int
    ): ProceedsViewData.Error {
        return ProceedsViewData.Error(
            text = context.getString(errorResId),
            updatedAt = OffsetDateTime.now().formatTime(context)
        )
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes every call return the same PendingIntent,
     * updated in place, so the refresh button and the error area share it.
     */
    private fun getUpdateWidgetPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, SimpleProceedsWidgetProvider::class.java).apply {
            action = ACTION_UPDATE_WIDGET.action
        }
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getBroadcast(context, 0, intent, flags)
    }

    companion object {
        /**
         * Lets other parts of the app trigger an update or a logout redraw. The explicit component
         * target delivers the broadcast to this provider, which handles it in onReceive.
         */
        fun updateExternally(context: Context, proceedsWidgetAction: ProceedsWidgetAction) {
            val intent = Intent(context, SimpleProceedsWidgetProvider::class.java).apply {
                action = proceedsWidgetAction.action
            }
            context.applicationContext.sendBroadcast(intent)
        }
    }
}
