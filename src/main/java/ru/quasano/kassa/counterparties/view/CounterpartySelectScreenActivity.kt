/*
 * Lets the user pick a shop or counterparty from a list driven by a RuntimeViewModel. List taps
 * and startup become Actions. The view model answers with States, drawn into a view animator, and
 * Effects, which are handled one at a time. onCreate builds the toolbar and list, subscribes to
 * the view model and only then sends LoadData. The view model factory receives the referrer read
 * from the launching Intent, so that Intent must carry it.
 */
package ru.quasano.kassa.counterparties.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.authorized_webview.model.PageLoadParams
import ru.quasano.kassa.authorized_webview.navigation.AuthorizedLinkNavigator
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.core.view.SeparatorItemDecoration
import ru.quasano.kassa.core.view.SnackbarUtils
import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract
import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract.Action
import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract.Effect
import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract.State
import ru.quasano.kassa.counterparties.di.CounterpartySelectVmFactory
import ru.quasano.kassa.counterparties.view.adapter.CounterpartySelectAdapter
import ru.quasano.kassa.databinding.ActivityCounterpartiesSelectBinding
import ru.quasano.kassa.profile.model.CounterpartyViewModel
import ru.quasano.kassa.profile.model.CreateShopViewModel
import ru.quasano.kassa.profile.model.SelectedShopViewModel
import ru.quasano.kassa.profile.model.ShopListItemViewModel
import ru.quasano.kassa.profile.model.ShopViewModel
import ru.quasano.kassa.widget.updateProceedsWidgetsExternally
import ru.quasano.kassa.widget.ProceedsWidgetAction
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

@AndroidEntryPoint
class CounterpartySelectScreenActivity : Hilt_CounterpartySelectScreenActivity() {

    @Inject
    lateinit var failureFormatter: DefaultFailureFormatter

    @Inject
    lateinit var mapper: CounterpartySelectScreenContract.Mapper

    @Inject
    lateinit var viewModelFactory: CounterpartySelectVmFactory.AssistedCounterpartySelectVmFactory

    @Inject
    lateinit var authorizedLinkNavigator: AuthorizedLinkNavigator

    private val referrer: SelectOrgReferrer by lazy {
        // requireNotNull throws if the extra is missing, and valueOf throws if the string is not a
        // SelectOrgReferrer constant name. An Intent built by createIntent always satisfies both.
        SelectOrgReferrer.valueOf(requireNotNull(intent.getStringExtra(extraReferrer)))
    }

    @Suppress("UNCHECKED_CAST")
    private val viewModel: RuntimeViewModel<State, Action, Effect> by lazy {
        YooKassaViewModelProvider(
            viewModelStore,
            viewModelFactory.create(referrer)
        ).get(VMS_KEY_COUNTERPARTY_SELECT, RuntimeViewModel::class.java) as RuntimeViewModel<State, Action, Effect>
    }

    private lateinit var binding: ActivityCounterpartiesSelectBinding

    private lateinit var listAdapter: CounterpartySelectAdapter

    companion object {

        private const val extraReferrer = "REFERRER"
        /**
         * Key under which the view model is stored in this activity's viewModelStore.
         */
        private const val VMS_KEY_COUNTERPARTY_SELECT = "CounterpartySelect"

        fun createIntent(
            context: Context,
            referrer: SelectOrgReferrer = SelectOrgReferrer.UNKNOWN
        ): Intent = Intent(context, CounterpartySelectScreenActivity::class.java).apply {
            // Stores the enum's name as a string, which the referrer property turns back into the
            // constant with valueOf.
            putExtra(extraReferrer, referrer.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCounterpartiesSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.toolbar.apply {
            setSupportActionBar(this)
            setNavigationOnClickListener { onBackPressed() }
        }
        // A single-space title keeps the toolbar from showing a label.
        title = " "

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_m)
        }

        // Maps taps to actions. A ShopViewModel and a SelectedShopViewModel both send SelectShop,
        // so tapping the shop that is already selected sends the same action again.
        listAdapter = CounterpartySelectAdapter { item: ShopListItemViewModel ->
            when (item) {
                is ShopViewModel -> {
                    viewModel.handleAction(
                        ru.quasano.kassa.counterparties.CounterpartySelectScreenContract.Action.SelectShop(
                            item.shop
                        )
                    )
                }
                is SelectedShopViewModel -> {
                    viewModel.handleAction(
                        ru.quasano.kassa.counterparties.CounterpartySelectScreenContract.Action.SelectShop(
                            item.shop
                        )
                    )
                }
                is CounterpartyViewModel -> {
                    viewModel.handleAction(
                        ru.quasano.kassa.counterparties.CounterpartySelectScreenContract.Action.SelectCounterparty(
                            item.counterparty
                        )
                    )
                }
                is CreateShopViewModel -> viewModel.handleAction(
                    ru.quasano.kassa.counterparties.CounterpartySelectScreenContract.Action.OpenCreateShopLink
                )
                else -> Unit // headers, the selected organisation and gates are not chosen by tapping
            }
        }

        binding.shopsAndGatesView.apply {
            adapter = listAdapter
            val separatorSize = resources.getDimensionPixelSize(R.dimen.ym_space5XL)
            addItemDecoration(SeparatorItemDecoration(this@CounterpartySelectScreenActivity, separatorSize))
            // With no item animator, list updates from submitList are applied without change
            // animations.
            itemAnimator = null
        }

        // Subscribing before sending LoadData lets showState render the states that loading
        // produces.
        viewModel.observe(this, ::showState, ::showEffect) { }
        viewModel.handleAction(ru.quasano.kassa.counterparties.CounterpartySelectScreenContract.Action.LoadData)
    }

    private fun showState(state: State) {
        // Both Initial and ContentLoading show the progress container, so the spinner appears from
        // the first frame until a result arrives.
        when (state) {
            is State.Initial,
            is State.ContentLoading -> binding.viewAnimator.showChild(binding.progressViewContainer.root)

            is State.ContentFail -> showContentFail(state.failure)
            is State.Content -> showContent(state)
        }
    }

    private fun showContent(state: State.Content) {
        binding.viewAnimator.showChild(binding.scrollView)
        // The four state fields are bundled into CounterpartySelectData. The mapper then turns
        // them into the ShopListItemViewModel items that the click handler above switches on.
        listAdapter.submitList(
            mapper.map(
                ru.quasano.kassa.counterparties.CounterpartySelectData(
                    counterparties = state.counterparties,
                    selectedCounterparty = state.selectedCounterparty,
                    selectedShop = state.selectedShop,
                    showCreateShopButton = state.showCreateShopButton
                )
            )
        )
    }

    private fun showContentFail(failure: Failure) {
        val failureContent = failureFormatter(failure)
        with(binding) {
            // The failure replaces the whole content with the empty-state view. Its icon, message
            // and description all come from failureFormatter.
            viewAnimator.showChild(emptyStateViewContainer.root)
            with(emptyStateViewContainer) {
                icon.setImageDrawable(failureContent.icon)
                title.text = failureContent.message
                subtitle.text = failureContent.description
                // The refresh button is hidden, so this screen offers no retry. The user can only
                // close it.
                refreshButton.hide()
            }
        }
    }

    private fun showEffect(effect: Effect) {
        when (effect) {
            Effect.Finish -> {
                // Proceeds widgets are told to update before the activity finishes.
                updateProceedsWidgetsExternally(this, ProceedsWidgetAction.ACTION_UPDATE_WIDGET)
                finish()
            }
            is Effect.ShowNotice -> {
                // Unlike a content failure, a notice keeps the list on screen. It shows only the
                // formatted message, in an error snackbar anchored to the view animator.
                val failureContent = failureFormatter(effect.failure)
                SnackbarUtils.error(
                    view = binding.viewAnimator,
                    text = failureContent.message
                ).show()
            }
            is Effect.OpenCreateShopLink -> {
                // Opens the link carried by the effect in an authorized web view on top of this
                // activity, which stays open.
                startActivity(
                    authorizedLinkNavigator.getAuthorizedWebViewIntent(
                        this, PageLoadParams(
                            effect.link
                        )
                    )
                )
            }
        }
    }
}

private const val REFERRER = "REFERRER"
