/*
 * Shows a screen where the user picks invoice statuses and invoice types in a separate
 * multi-select activity, then saves or clears the choices. When the view is created, the fragment
 * sets up the toolbar, subscribes to a state-driven view model and sends it LoadData. Each Content
 * state rebinds the two selection fields. Results from the selection activity arrive in
 * onActivityResult and are passed on as temporary-filter actions. Saving produces a
 * ReportAndCloseScreen effect, which reports analytics and finishes the host activity with
 * RESULT_OK.
 */
package ru.quasano.kassa.invoices.invoiceFilters.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.core.extensions.setUpAsSelectionView
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.FiltersAction
import ru.quasano.kassa.core.metrica.events.FiltersEvent
import ru.quasano.kassa.core.metrica.events.FiltersParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.core.view.selectionScreen.SelectionAction
import ru.quasano.kassa.core.view.selectionScreen.SelectionActivity
import ru.quasano.kassa.core.view.selectionScreen.SelectionOptionMenu
import ru.quasano.kassa.databinding.FragmentInvoiceFiltersBinding
import ru.quasano.kassa.invoices.invoiceFilters.InvoiceFiltersContract.Action
import ru.quasano.kassa.invoices.invoiceFilters.InvoiceFiltersContract.Effect
import ru.quasano.kassa.invoices.invoiceFilters.InvoiceFiltersContract.State
import ru.quasano.kassa.invoices.invoiceFilters.model.InvoiceFiltersViewModel
import ru.evtatia.sdk.gui.widget.TextInputView
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

@AndroidEntryPoint
class InvoiceFiltersFragment : Hilt_InvoiceFiltersFragment() {

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment drops the
     * view hierarchy once its view is destroyed.
     */
    private var _binding: FragmentInvoiceFiltersBinding? = null
    /**
     * Lazy, so the injected factory is read on first use in onViewCreated. The fixed key makes a
     * recreated view get the same instance from this fragment's store. The cast is unchecked
     * because get returns the raw RuntimeViewModel type.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel by lazy {
        YooKassaViewModelProvider(viewModelStore, viewModelFactory).get(
            VIEW_MODEL_KEY,
            RuntimeViewModel::class.java
        ) as RuntimeViewModel<State, Action, Effect>
    }

    /**
     * Throws when read outside the view lifetime instead of returning a stale or null binding.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoiceFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpAppBar()

        // Routes every emitted state to showState and every effect to showEffect for as long as
        // this lifecycle owner is active.
        observe(
            viewModel,
            this,
            { state -> showState(state) },
            { effect -> showEffect(effect) }
        ) {}

        // Sent on every view creation, including after recreation, so the view model decides
        // whether to reload.
        viewModel.handleAction(Action.LoadData)

        // The screen-view event is reported only on a fresh start, not when the screen is restored
        // from saved state.
        if (savedInstanceState == null) {
            reporter.report(FiltersEvent(FiltersParam.ScreenInvoicesFilters(SourceType.App())))
        }

        binding.saveFilters.setOnClickListener {
            viewModel.handleAction(Action.SaveFilters)
        }
        binding.clearFilters.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorNegative))
            setOnClickListener {
                // Clears only the temporary selections; nothing is closed or reported here.
                viewModel.handleAction(Action.ClearTemporaryFilters)
            }
        }
    }

    /**
     * Only Content states change the view; any other state leaves the current fields as they are.
     */
    internal fun showState(state: State) {
        when (state) {
            is State.Content -> showViewModel(state.viewModel)
            else -> Unit
        }
    }

    internal fun showEffect(effect: Effect) {
        when (effect) {
            is Effect.ReportAndCloseScreen -> reportAndCloseScreen(
                effect.statusesNotEmpty,
                effect.typesNotEmpty
            )
        }
    }

    private fun showViewModel(model: InvoiceFiltersViewModel) {
        // A state can arrive while the fragment is detached, and requireContext inside the click
        // handlers would then throw.
        if (isAdded) {
            binding.invoiceStatus.setSelectionView(
                model.invoiceStatuses.buttonText,
            ) {
                // Opens the shared selection screen in multiple-choice mode with no option menu.
                // The request code is how onActivityResult tells the two lists apart.
                startActivityForResult(
                    SelectionActivity.createIntent(
                        requireContext(),
                        model.invoiceStatuses.selectionModel,
                        SelectionAction.MULTIPLE,
                        SelectionOptionMenu.NONE
                    ),
                    REQUEST_CODE_INVOICE_STATUSES
                )
            }

            binding.invoiceType.setSelectionView(
                model.invoiceTypes.buttonText,
            ) {
                startActivityForResult(
                    SelectionActivity.createIntent(
                        requireContext(),
                        model.invoiceTypes.selectionModel,
                        SelectionAction.MULTIPLE,
                        SelectionOptionMenu.NONE
                    ),
                    REQUEST_CODE_INVOICE_TYPES
                )
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or other result codes are ignored. Here 44 maps to types and 45 to statuses.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_INVOICE_TYPES -> {
                    viewModel.handleAction(Action.UpdateTemporaryTypeFilters(SelectionActivity.getResultFromIntent(data)))
                }
                REQUEST_CODE_INVOICE_STATUSES -> {
                    viewModel.handleAction(Action.UpdateTemporaryStatusesFilters(SelectionActivity.getResultFromIntent(data)))
                }
            }
        }
    }

    /**
     * For example, statuses set and types empty reports only the status event. Both set reports
     * two events, and both empty reports the reset event.
     */
    private fun reportAndCloseScreen(statusesNotEmpty: Boolean, typesNotEmpty: Boolean) {
        if (statusesNotEmpty) {
            reporter.report(FiltersEvent(FiltersParam.Action(FiltersAction.ActionInvoicesFiltersStatus())))
        }
        if (typesNotEmpty) {
            reporter.report(FiltersEvent(FiltersParam.Action(FiltersAction.ActionInvoicesFiltersType())))
        }
        if (!statusesNotEmpty && !typesNotEmpty) {
            reporter.report(FiltersEvent(FiltersParam.Action(FiltersAction.ActionInvoicesFiltersReset())))
        }
        // Both calls are skipped when the fragment has no activity.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    private fun setUpAppBar() {
        // Assumes the host is an AppCompatActivity; any other host fails this cast.
        val activity = requireActivity() as AppCompatActivity
        binding.appBar.toolbar.run {
            title = getString(R.string.invoice_filters_title)
            activity.setSupportActionBar(this)
            // The close icon behaves like the back button.
            setNavigationOnClickListener { activity.onBackPressed() }
            activity.supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.ic_close_m)
            }
        }
    }

    /**
     * Both the arrow action and a tap on the text field run the same callback, so either one opens
     * the selection screen.
     */
    private fun TextInputView.setSelectionView(viewText: CharSequence, action: () -> Unit) {
        setText(viewText)
        // The arrow action is always shown
        addAction(R.drawable.ic_arrow_right, { true }) { action.invoke() }
        displayAppropriateAction()

        editText.apply {
            setOnClickListener { action.invoke() }
            setUpAsSelectionView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

private const val VIEW_MODEL_KEY = "INVOICE_FILTER_SCREEN"

private const val REQUEST_CODE_INVOICE_TYPES = 44
private const val REQUEST_CODE_INVOICE_STATUSES = 45
