/*
 * Drives a notification list screen as a state machine. invoke takes the current state and an
 * incoming action and returns an Out holding the next state plus blocks to run. Input blocks yield
 * the next Action, which comes from showState, from the interactor's load and read calls, or from
 * source. Output blocks only push one-off effects through showEffect. A first load moves Initial
 * to Loading, a successful load triggers readNotifications, and only ReadNotificationsSuccess
 * turns Loading into Content. Later pages are appended while in Content, and failures during
 * Loading go to LoadingFailed, which retries from its stored cursor.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.extensions.atStartOfDay
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract
import ru.quasano.kassa.counterparty_notifications.notification_list.PaginationInfo
import ru.quasano.kassa.timezone.storage.TimeZoneStorage
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Keeps no mutable fields, because the state being reduced always arrives as the first invoke
 * argument. showState, showEffect and interactor are only called inside the returned blocks, while
 * timezoneStorage is read while Content is being built.
 */
internal class NotificationListBusinessLogic(
    val showState: suspend (NotificationListContract.State) -> NotificationListContract.Action,
    val showEffect: suspend (NotificationListContract.Effect) -> Unit,
    val source: suspend () -> NotificationListContract.Action,
    val interactor: NotificationListInteractor,
    private val timezoneStorage: TimeZoneStorage
) : (NotificationListContract.State, NotificationListContract.Action) -> Out<NotificationListContract.State, NotificationListContract.Action> {

    /**
     * Dispatches on the concrete state type to the matching overload. Any other state, such as
     * EmptyContent, ignores every action and keeps the state while continuing with source.
     */
    override fun invoke(
        state: NotificationListContract.State,
        action: NotificationListContract.Action
    ): Out<NotificationListContract.State, NotificationListContract.Action> =
        when (state) {
            is NotificationListContract.State.Initial -> whenAction(state, action)
            is NotificationListContract.State.Loading -> whenAction(state, action)
            is NotificationListContract.State.Content -> whenAction(state, action)
            is NotificationListContract.State.LoadingFailed -> whenAction(state, action)
            else -> Out.skip(state, source)
        }

    /**
     * In Initial only LoadNotifications is handled, and every other action leaves the state
     * untouched.
     */
    private fun whenAction(
        state: NotificationListContract.State.Initial,
        action: NotificationListContract.Action
    ): Out<NotificationListContract.State, NotificationListContract.Action> = when (action) {
        is NotificationListContract.Action.LoadNotifications -> {
            // The first request passes no after cursor, unlike the retry from LoadingFailed, and
            // Loading is shown around it.
            Out(NotificationListContract.State.Loading) {
                input {
                    showState(this.state)
                }
                input {
                    interactor.loadNotifications(notificationBannersAvailable = action.notificationBannersAvailable)
                }
            }
        }
        else -> Out.skip(state, source)
    }

    /**
     * Loading accepts only load and read results, so actions such as OpenLink are ignored until
     * Content is reached.
     */
    private fun whenAction(
        state: NotificationListContract.State.Loading,
        action: NotificationListContract.Action
    ): Out<NotificationListContract.State, NotificationListContract.Action> =
        when (action) {
            is NotificationListContract.Action.LoadNotificationsSuccess -> {
                loadNotificationSuccess(action, state)
            }
            is NotificationListContract.Action.InitialLoadingSuccess -> {
                initialLoadingSuccess(action, state)
            }
            is NotificationListContract.Action.LoadNotificationsFailed -> {
                // Both load and read failures store the action's after value, so a later
                // LoadNotifications from LoadingFailed resumes from that cursor.
                Out(
                    NotificationListContract.State.LoadingFailed(
                        after = action.after,
                        throwable = action.throwable
                    )
                ) {
                    input {
                        showState(this.state)
                    }
                }
            }
            is NotificationListContract.Action.ReadNotificationsSuccess -> readNotificationSuccess(action)
            is NotificationListContract.Action.ReadNotificationsFailed -> {
                Out(
                    NotificationListContract.State.LoadingFailed(
                        after = action.after,
                        throwable = action.throwable
                    )
                ) {
                    input {
                        showState(this.state)
                    }
                }
            }
            else -> Out.skip(state, source)
        }

    private fun whenAction(
        state: NotificationListContract.State.LoadingFailed,
        action: NotificationListContract.Action
    ): Out<NotificationListContract.State, NotificationListContract.Action> = when (action) {
        is NotificationListContract.Action.LoadNotifications -> {
            // Retries with the cursor kept by the failure, so a failure on a later page resumes at
            // that page.
            Out(NotificationListContract.State.Loading) {
                input {
                    showState(this.state)
                }
                input {
                    interactor.loadNotifications(state.after, action.notificationBannersAvailable)
                }
            }
        }
        else -> Out.skip(state, source)
    }

    /**
     * Content handles paging and link actions, and anything else leaves the state unchanged.
     */
    private fun whenAction(
        state: NotificationListContract.State.Content,
        action: NotificationListContract.Action
    ): Out<NotificationListContract.State, NotificationListContract.Action> =
        when (action) {
            is NotificationListContract.Action.LoadNotifications -> {
                loadNotifications(
                    state = state,
                    notificationBannersAvailable = action.notificationBannersAvailable
                )
            }
            is NotificationListContract.Action.LoadNotificationsSuccess -> {
                // Appends the new page after the existing items and takes the rest of the model,
                // including after, from the response. For example, 20 shown items plus a 10-item
                // page with a null after give 30 items and NO_MORE.
                Out(
                    state.copy(
                        newsModel = action.newsModel.copy(items = state.newsModel.items + action.newsModel.items),
                        paginationInfo = getPaginationInfo(action.newsModel.after)
                    )
                ) {
                    input {
                        showState(this.state)
                    }
                    // Only the freshly loaded page is passed for reading, together with the
                    // banners already held in Content.
                    input {
                        interactor.readNotifications(action.newsModel, this.state.banners)
                    }
                }
            }
            is NotificationListContract.Action.OpenLink -> {
                handleOpenLink(state, action)
            }
            is NotificationListContract.Action.LoadNotificationsFailed -> {
                loadNotificationsFailed(state)
            }
            is NotificationListContract.Action.OpenMerchantDebtLink -> {
                // The state is unchanged and the next action comes from source. The effect carries
                // the URL and the parameters the interactor derives from debtAmount.
                Out(state) {
                    input(source)
                    output {
                        showEffect(
                            NotificationListContract.Effect.OpenMerchantDebtLink(
                                action.url, interactor.getMerchantDebtGetParameters(action.debtAmount)
                            )
                        )
                    }
                }
            }
            else -> Out.skip(state, source)
        }

    /**
     * needAuthorization picks which effect is sent, so the link itself is handled wherever
     * showEffect delivers it, and the state stays as is.
     */
    private fun handleOpenLink(
        state: NotificationListContract.State.Content,
        action: NotificationListContract.Action.OpenLink
    ): Out<NotificationListContract.State.Content, NotificationListContract.Action> =
        Out(state) {
            input(source)
            output {
                showEffect(
                    if (action.needAuthorization) NotificationListContract.Effect.OpenNeedAuthorizationLink(action.url)
                    else NotificationListContract.Effect.OpenLink(action.url)
                )
            }
        }

    /**
     * An empty page goes straight to EmptyContent without a read call. Otherwise the screen stays
     * in Loading until readNotifications answers, and an empty banner list is passed on this path.
     */
    private fun loadNotificationSuccess(
        action: NotificationListContract.Action.LoadNotificationsSuccess,
        state: NotificationListContract.State.Loading
    ): Out<NotificationListContract.State, NotificationListContract.Action> =
        if (action.newsModel.items.isEmpty()) {
            Out(NotificationListContract.State.EmptyContent) {
                input {
                    showState(this.state)
                }
            }
        } else {
            Out(NotificationListContract.State.Loading) {
                input {
                    showState(state)
                }
                input {
                    interactor.readNotifications(action.newsModel, emptyList())
                }
            }
        }

    /**
     * The result counts as empty only when both news items and banners are empty, so banners alone
     * are enough to move on to the read step and then to Content.
     */
    private fun initialLoadingSuccess(
        action: NotificationListContract.Action.InitialLoadingSuccess,
        state: NotificationListContract.State.Loading
    ): Out<NotificationListContract.State, NotificationListContract.Action> =
        if (action.newsModel.items.isEmpty() && action.banners.isEmpty()) {
            Out(NotificationListContract.State.EmptyContent) {
                input {
                    showState(this.state)
                }
            }
        } else {
            Out(NotificationListContract.State.Loading) {
                input {
                    showState(state)
                }
                input {
                    interactor.readNotifications(action.newsModel, action.banners)
                }
            }
        }

    /**
     * Builds Content from the read result, with pagination derived from the model's after and a
     * date taken from the current moment in the stored time zone passed through atStartOfDay. The
     * LoadUnreadNotificationsCount effect is emitted after the state is shown.
     */
    private fun readNotificationSuccess(
        action: NotificationListContract.Action.ReadNotificationsSuccess
    ): Out<NotificationListContract.State.Content, NotificationListContract.Action> =
        Out(
            NotificationListContract.State.Content(
                action.newsModel,
                action.banners,
                getPaginationInfo(action.newsModel.after),
                OffsetDateTime.now(timezoneStorage.timeZoneId).atStartOfDay()
            )
        ) {
            input {
                showState(this.state)
            }
            output {
                showEffect(NotificationListContract.Effect.LoadUnreadNotificationsCount)
            }
        }

    /**
     * Sets paginationInfo to LOADING when a cursor exists and to NO_MORE otherwise. For example, a
     * null after yields NO_MORE and no request, so only the showState block runs.
     */
    private fun loadNotifications(
        state: NotificationListContract.State.Content,
        notificationBannersAvailable: Boolean
    ): Out<NotificationListContract.State.Content, NotificationListContract.Action> =
        Out(
            state.copy(
                newsModel = state.newsModel,
                paginationInfo = if (state.newsModel.after.isNullOrEmpty()) PaginationInfo.NO_MORE else PaginationInfo.LOADING
            )
        ) {
            input {
                showState(this.state)
            }
            // The next page is requested only while there is a cursor to continue from
            if (!this.state.newsModel.after.isNullOrEmpty()) {
                input {
                    interactor.loadNotifications(state.newsModel.after, notificationBannersAvailable)
                }
            }
        }

    private fun loadNotificationsFailed(
        state: NotificationListContract.State.Content
    ): Out<NotificationListContract.State.Content, NotificationListContract.Action> =
        Out(state.copy(newsModel = state.newsModel, paginationInfo = PaginationInfo.RETRY)) {
            input {
                showState(this.state)
            }
        }

    /**
     * A null or empty cursor means no further page can be requested, so it gives NO_MORE, and any
     * other value gives HAS_MORE.
     */
    private fun getPaginationInfo(key: String?): PaginationInfo =
        if (key.isNullOrEmpty()) PaginationInfo.NO_MORE else PaginationInfo.HAS_MORE
}
