/*
 * Shows a paged list of counterparty notifications and banners by sending user actions to a
 * runtime view model and rendering the states and effects it emits. The view model is fetched
 * lazily under a fixed key and observed once the view exists. It is asked to load notifications
 * when the view is created, when the list is scrolled far enough, and on retry from the adapter or
 * the error button. Each State switches the container between progress, content, empty and error
 * views, and each Effect opens a web page or sets the activity result. The binding exists only
 * between onCreateView and onDestroyView, so any code that touches views must run inside that
 * window.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import java.net.URL

import javax.inject.Inject

import ru.quasano.kassa.authorized_webview.model.PageLoadParams
import ru.quasano.kassa.authorized_webview.navigation.AuthorizedLinkNavigator
import ru.quasano.kassa.core.api.model.Amount
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.view.PagingOnScrollListener
import ru.quasano.kassa.core.view.WebViewActivity
import ru.quasano.kassa.counterparty_notifications.R
import ru.quasano.kassa.counterparty_notifications.databinding.FragmentCounterpartyNotificationsBinding
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Effect
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.State
import ru.quasano.kassa.counterparty_notifications.notification_list.mapToNotificationsItems
import ru.quasano.kassa.refunds.api.model.getRefillReturnUrl
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

/**
 * Implements the list listener so that link taps inside adapter rows reach the view model as
 * actions.
 */
@AndroidEntryPoint
internal class CounterpartyNotificationsFragment : Hilt_CounterpartyNotificationsFragment(),
    NotificationsListListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var authorizedLinkNavigator: AuthorizedLinkNavigator

    private var _binding: FragmentCounterpartyNotificationsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding: FragmentCounterpartyNotificationsBinding
        get() = requireNotNull(_binding)

    /**
     * The adapter is created with the fragment, not with the view, so it outlives a recreated view
     * and is attached again in each onViewCreated.
     */
    private val itemsAdapter = CounterpartyNotificationsAdapter(notificationsListListener = this)

    @Suppress("UNCHECKED_CAST")
    private val viewModel: RuntimeViewModel<State, Action, Effect> by lazy {
        // The view model comes from the fragment's own viewModelStore under a fixed key, so it
        // survives view recreation. The cast is unchecked because the provider is given the raw
        // RuntimeViewModel class. Being lazy, it is first built in onViewCreated, after injection
        // has set viewModelFactory.
        YooKassaViewModelProvider(viewModelStore, viewModelFactory).get(
            "COUNTERPARTY_NOTIFICATIONS_LIST_SCREEN", RuntimeViewModel::class.java
        ) as RuntimeViewModel<State, Action, Effect>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCounterpartyNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentContainer.adapter = itemsAdapter
        // The retry action, scroll paging and the initial load below all send the same
        // LoadNotifications action.
        itemsAdapter.retryAction = { loadNotifications() }
        binding.contentContainer.addOnScrollListener(
            PagingOnScrollListener {
                loadNotifications()
            }
        )

        // Observation starts before the first load so that the states it produces are rendered.
        // The last lambda switches to the error container without refilling its texts, so it shows
        // whatever the error view last held.
        observe(viewModel, this, ::showState, ::showEffect, { binding.container.showError() })
        loadNotifications()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter reference before dropping the binding, so the old list view and the
        // fragment-level adapter stop referencing each other.
        binding.contentContainer.adapter = null
        _binding = null
    }

    override fun openLink(link: String) {
        viewModel.handleAction(Action.OpenLink(link, needAuthorization = false))
    }

    override fun openNeedAuthorizationLink(link: String) {
        viewModel.handleAction(Action.OpenLink(link, needAuthorization = true))
    }

    override fun openMerchantDebtLink(debtAmount: Amount, link: String) {
        viewModel.handleAction(Action.OpenMerchantDebtLink(debtAmount, link))
    }

    internal fun showState(state: State) {
        // Initial and Loading share the progress view. LoadingFailed carries the throwable that
        // selects the error texts.
        when (state) {
            is State.Initial, is State.Loading -> showProgressState()
            is State.Content -> showContentState(state)
            is State.LoadingFailed -> showErrorState(state.throwable)
            is State.EmptyContent -> showEmptyState()
        }
    }

    internal fun showEffect(effect: Effect) {
        // OpenLink opens a plain web view, and URL(effect.link) throws MalformedURLException for a
        // link it cannot parse. Both other link effects go through the authorized navigator, and
        // only the merchant debt effect passes extra GET parameters and the refill return URL.
        when (effect) {
            // Lets the calling screen know that the unread counter should be reloaded
            is Effect.LoadUnreadNotificationsCount -> requireActivity().setResult(Activity.RESULT_OK)
            is Effect.OpenLink -> startActivity(WebViewActivity.createIntent(requireContext(), URL(effect.link)))
            is Effect.OpenMerchantDebtLink -> startActivity(
                authorizedLinkNavigator.getAuthorizedWebViewIntent(
                    context = requireContext(),
                    pageLoadParams = PageLoadParams(effect.link, effect.getParameters, getRefillReturnUrl())
                )
            )
            is Effect.OpenNeedAuthorizationLink -> startActivity(
                authorizedLinkNavigator.getAuthorizedWebViewIntent(
                    context = requireContext(),
                    pageLoadParams = PageLoadParams(targetUrl = effect.link)
                )
            )
        }
    }

    private fun showProgressState() {
        binding.container.showProgress()
    }

    private fun showEmptyState() {
        with(binding) {
            container.showEmpty()
            with(emptyStateViewContainer) {
                // checkNotNull throws when the drawable resource cannot be resolved, rather than
                // leaving the icon blank.
                icon.setImageDrawable(
                    checkNotNull(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.ic_empty_state_search
                        )
                    )
                )
                title.text = resources.getString(R.string.ym_counterparty_notifications_no_data_title)
                subtitle.text = resources.getString(R.string.ym_counterparty_notifications_no_data_message)
            }
        }
    }

    private fun showContentState(state: State.Content) {
        binding.container.showContent()

        // Each Content state rebuilds the whole item list from the news items, banners and current
        // day, then hands it to the adapter together with the pagination info.
        val notifications = mapToNotificationsItems(
            context = requireContext(),
            newsItems = state.newsModel.items,
            banners = state.banners,
            currentDay = state.currentDay
        )

        itemsAdapter.showNotificationItems(notifications, state.paginationInfo)
    }

    private fun showErrorState(throwable: Throwable) {
        // The texts and button are filled before the container switches, so the error view is
        // populated when it becomes visible.
        fillErrorView(throwable)
        binding.container.showError()
    }

    private fun fillErrorView(throwable: Throwable) {
        with(binding.errorStateViewContainer) {
            errorIcon.setImageDrawable(
                checkNotNull(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_empty_state_error
                    )
                )
            )
            errorButton.apply {
                // setOnClickListener replaces the previous listener, so repeated errors do not
                // stack handlers.
                setOnClickListener { loadNotifications() }
                text = getString(R.string.ym_core_notifications_error_action)
            }
            // Only a NetworkFailure gets the no-internet texts. Every other throwable, including
            // other technical failures, gets the generic texts.
            if(throwable is Failure.TechnicalFailure.NetworkFailure) {
                showNoInternetError()
            } else {
                showBaseError()
            }
        }
    }

    private fun loadNotifications() {
        // The flag is read again from the host activity's launch intent on every call. A missing
        // extra means banners are not requested.
        val shouldLoadBanners = requireActivity().intent.getBooleanExtra(
            "NOTIFICATION_BANNERS_AVAILABLE",
            false
        )
        viewModel.handleAction(Action.LoadNotifications(shouldLoadBanners))
    }

    private fun showNoInternetError() {
        with(binding.errorStateViewContainer) {
            errorTitle.text = resources.getString(R.string.ym_core_notifications_no_internet_connection_title)
            errorSubtitle.text = resources.getString(R.string.ym_core_no_internet_connection_message)
        }
    }

    private fun showBaseError() {
        with(binding.errorStateViewContainer) {
            errorTitle.text = resources.getString(R.string.ym_counterparty_notifications_base_error_title)
            errorSubtitle.text = resources.getString(R.string.ym_counterparty_notifications_base_error_message)
        }
    }
}
