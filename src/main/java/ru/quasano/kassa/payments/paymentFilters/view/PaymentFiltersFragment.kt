/*
 * Edits payment list filters (a date range, an amount range, payment types and statuses) and hands
 * them to the presenter on confirmation. On first creation the presenter is asked to load, and its
 * data state arrives in showViewModel, where showData fills every field and wires the clear and
 * confirm buttons. Types and statuses are picked in SelectionActivity, opened for a result. The
 * chosen values are kept only as the joined display text of their fields, and
 * parsePaymentTypeField and parsePaymentStatusField turn that text back into enum lists.
 * Confirming runs validateFields, then saves a PaymentFiltersModel through the presenter and
 * finishes the host activity with RESULT_OK.
 */
package ru.quasano.kassa.payments.paymentFilters.view

import java.math.BigDecimal
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.threeten.bp.ZoneId
import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.extensions.RUB
import ru.quasano.kassa.core.extensions.atEndOfDay
import ru.quasano.kassa.core.extensions.atStartOfDay
import ru.quasano.kassa.core.extensions.disableSelection
import ru.quasano.kassa.core.extensions.parseAmountFromString
import ru.quasano.kassa.core.extensions.parseDateFromPicker
import ru.quasano.kassa.core.extensions.setUpAsSelectionView
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.FiltersEvent
import ru.quasano.kassa.core.metrica.events.FiltersParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.utils.AmountTextWatcher
import ru.quasano.kassa.core.view.EditTextDatePickerView
import ru.quasano.kassa.core.view.selectionScreen.SelectionAction
import ru.quasano.kassa.core.view.selectionScreen.SelectionActivity
import ru.quasano.kassa.core.view.selectionScreen.SelectionModel
import ru.quasano.kassa.core.view.selectionScreen.SelectionOptionMenu
import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel
import ru.quasano.kassa.databinding.FragmentPaymentFiltersBinding
import ru.quasano.kassa.payments.formatters.getIconResForPaymentStatus
import ru.quasano.kassa.payments.formatters.getTextForPaymentStatus
import ru.quasano.kassa.payments.formatters.getTextResForPaymentStatus
import ru.quasano.kassa.payments.formatters.getPaymentStatusFromString
import ru.quasano.kassa.payments.formatters.getPaymentTypeFromString
import ru.quasano.kassa.payments.formatters.getPaymentTypeResIcon
import ru.quasano.kassa.payments.formatters.getTextForPaymentOptionType
import ru.quasano.kassa.payments.formatters.getTextResForPaymentOptionType
import ru.quasano.kassa.payments.model.PaymentFiltersModel
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.PaymentType
import ru.quasano.kassa.payments.paymentFilters.PaymentFiltersContract
import ru.quasano.kassa.payments.paymentFilters.model.PaymentFiltersViewModel
import ru.quasano.kassa.payments.paymentFilters.model.emptyPaymentFilterViewModel

private const val SEPARATOR = ", "

/**
 * Upper limit passed to the AmountTextWatcher of both amount fields, and the bound validateFields
 * uses when the "to" amount is empty.
 */
internal val MAX_AMOUNT = BigDecimal("99999999.99")
/**
 * Earliest selectable date given to both date pickers when they are created: midnight on 1 January
 * 1990 in UTC.
 */
internal val MIN_DATE = OffsetDateTime.of(1990, 1, 1, 0, 0 , 0, 0, ZoneOffset.UTC)

private const val ERROR_TEXT_DUMMY = "_"
private const val REQUEST_CODE_PAYMENT_STATUS = 1
private const val REQUEST_CODE_PAYMENT_TYPE = 2

@AndroidEntryPoint
class PaymentFiltersFragment : Hilt_PaymentFiltersFragment(), PaymentFiltersContract.View {

    @Inject
    override lateinit var presenter: PaymentFiltersContract.Presenter

    @Inject
    lateinit var reporter: Reporter

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window throws
     * through requireNotNull, so callbacks that can outlive the view must not touch it.
     */
    private var _binding: FragmentPaymentFiltersBinding? = null
    private val binding: FragmentPaymentFiltersBinding
        get() = requireNotNull(_binding)

    /**
     * These pickers are built in code rather than inflated, so initViews must run before showData
     * or any listener reads them.
     */
    private lateinit var dateFrom: EditTextDatePickerView
    private lateinit var dateTo: EditTextDatePickerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPaymentFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are built before load so that the date pickers exist when the presenter answers.
        // When the fragment is recreated from saved state, neither the load nor the screen-open
        // event is repeated.
        initViews()
        if (savedInstanceState == null) {
            presenter.load()
            reporter.report(FiltersEvent(FiltersParam.ScreenPaymentsFilters(SourceType.App())))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled selection leaves the field text, and with it the current choice, unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_PAYMENT_STATUS -> onResultCodePaymentStatus(data)
            REQUEST_CODE_PAYMENT_TYPE -> onResultCodePaymentType(data)
        }
    }

    private fun onResultCodePaymentStatus(data: Intent?) {
        with(binding.paymentStatus) {
            // The result holds the ids sent out in openPaymentStatusView, which are enum ordinals,
            // and PaymentStatus.find maps each one back to a status.
            val statuses = SelectionActivity.getResultFromIntent(data)
                .map { PaymentStatus.find(it) }
            val context = requireContext()
            // This text is the only record of the choice: parsePaymentStatusField later splits it
            // on the same ", " separator. An empty pick is stored as the all-statuses string,
            // which parses back to an empty list.
            val text = if (statuses.isNotEmpty()) statuses.joinToString(", ") {
                getTextForPaymentStatus(context, it)
            } else {
                getString(R.string.payment_filter_all_statuses)
            }
            setText(text)
        }
    }

    /**
     * Does for payment types what onResultCodePaymentStatus does for statuses, using the ordinals
     * sent from openPaymentTypeView.
     */
    private fun onResultCodePaymentType(data: Intent?) {
        with(binding.paymentType) {
            val paymentTypes = SelectionActivity.getResultFromIntent(data)
                .map { PaymentType.find(it) }
            val context = requireContext()
            val text = if (paymentTypes.isNotEmpty()) paymentTypes.joinToString(", ") {
                getTextForPaymentOptionType(context, it)
            } else {
                getString(R.string.payment_filter_all_types)
            }
            setText(text)
        }
    }

    override fun showViewModel(viewModel: ScreenViewModel<PaymentFiltersViewModel>) {
        // Updates that arrive while the fragment is detached are dropped, because showData needs
        // requireContext and the binding. Only data states are rendered.
        if (!isAdded) return
        if (viewModel is ScreenDataViewModel) {
            showData(viewModel.data)
        }
    }

    private fun showPaymentTypeDialog(initialOptions: List<PaymentType>) {
        openPaymentTypeView(initialOptions)
    }

    private fun showPaymentStatusDialog(initialOptions: List<PaymentStatus>) {
        openPaymentStatusView(initialOptions)
    }

    /**
     * Renders a filter state into every field and reinstalls the listeners that keep the two date
     * pickers consistent. It runs both for presenter data and after the clear button, so each call
     * replaces the earlier click and clear handlers.
     */
    private fun showData(paymentFilter: PaymentFiltersViewModel) {
        dateFrom.setText(paymentFilter.from)
        // Clearing the start date moves its picker to the end picker's current date and removes
        // the end date's lower bound.
        dateFrom.onClearClickListener = {
            dateFrom.setText("")
            dateFrom.currentDate = dateTo.currentDate
            val endOfToday = OffsetDateTime.now(paymentFilter.zoneId).atEndOfDay()
            // The start date may not go past the chosen end date, nor past the end of today
            dateFrom.maxDate = (
                if (dateTo.getText()?.isEmpty() != true && dateTo.currentDate <= endOfToday) {
                    // Example: if the end field holds yesterday, the start can go up to yesterday.
                    // If the end field is empty or holds a later day, the start stops at the end
                    // of today.
                    dateTo.currentDate
                } else {
                    endOfToday
                }
            )
            dateTo.minDate = null
            false
        }
        dateTo.setText(paymentFilter.till)
        // Clearing the end date puts the start date's upper bound back at the end of today and
        // sets the end date's lower bound to the start picker's current date.
        dateTo.onClearClickListener = {
            dateTo.setText("")
            dateFrom.maxDate = OffsetDateTime.now(paymentFilter.zoneId).atEndOfDay()
            dateTo.minDate = dateFrom.currentDate
            false
        }
        // When the model has no value, the start picker defaults to the start of today and the end
        // picker to the end of today. from and till are parsed through their string form in the
        // model's zone.
        dateFrom.currentDate = (
            paymentFilter.from?.toString()?.parseDateFromPicker(paymentFilter.zoneId)
                ?: OffsetDateTime.now(
                    paymentFilter.zoneId
                ).atStartOfDay()
        )
        // The start date's upper bound is the end of the stored till day, so a start on the same
        // day as the end can still be picked. Without till the bound is the end of today.
        dateFrom.maxDate = (
            paymentFilter.till?.toString()?.parseDateFromPicker(paymentFilter.zoneId)
                ?.atEndOfDay()
                ?: OffsetDateTime.now(
                    paymentFilter.zoneId
                ).atEndOfDay()
        )
        dateTo.currentDate = (
            paymentFilter.till?.toString()?.parseDateFromPicker(paymentFilter.zoneId)
                ?: OffsetDateTime.now(
                    paymentFilter.zoneId
                ).atEndOfDay()
        )
        // Without a stored start date, the end date has no lower bound.
        dateTo.minDate = paymentFilter.from?.toString()?.parseDateFromPicker(paymentFilter.zoneId)

        binding.amountFrom.setText(paymentFilter.amountMin)
        binding.amountTo.setText(paymentFilter.amountMax)

        // Moving focus to the action button takes it away from the text fields that were just
        // filled.
        binding.action.isFocusableInTouchMode = true
        binding.action.requestFocus()
        val context = requireContext()
        // A null or empty list, or one as long as PaymentType.values(), shows the catch-all text,
        // and parsePaymentTypeField reads that text back as an empty list.
        binding.paymentType.setText(
            if (paymentFilter.paymentTypes.isNullOrEmpty() || paymentFilter.paymentTypes.size == PaymentType.values().size) {
                context.getString(R.string.payment_filter_all_types)
            } else {
                paymentFilter.paymentTypes.joinToString(", ") { getTextForPaymentOptionType(context, it) }
            }
        )

        // The same rule as for types, measured against PaymentStatus.values().
        binding.paymentStatus.setText(
            if (paymentFilter.paymentStatuses.isNullOrEmpty() || paymentFilter.paymentStatuses.size == PaymentStatus.values().size) {
                context.getString(R.string.payment_filter_all_statuses)
            } else {
                paymentFilter.paymentStatuses.joinToString(", ") {
                    getTextForPaymentStatus(context,
                        it
                    )
                }
            }
        )


        binding.action.setOnClickListener {
            // While validation fails, nothing is saved and the screen stays open, so the error
            // marks set by validateFields remain visible.
            if (validateFields(paymentFilter.zoneId)) {
                presenter.saveFilters(createPaymentFilterModel(paymentFilter.zoneId))
                // The host activity then returns RESULT_OK to whoever started it for a result.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
        // The clear button needs the zone to rebuild an empty model in that same zone.
        setUpClearView(paymentFilter.zoneId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    private fun initViews() {
        setUpAppBar()
        setUpDatesView()
        setUpAmountView()
        setUpPaymentStatus()
        setUpPaymentType()
        setUpActionView()
    }

    private fun setUpAppBar() {
        // The host must be an AppCompatActivity, or this cast throws. The toolbar becomes its
        // support action bar, and a close icon serves as the up indicator, which triggers back
        // navigation.
        val appCompatActivity = requireActivity() as AppCompatActivity
        binding.appBar.toolbar.run {
            setTitle(R.string.payment_filter_title)
            appCompatActivity.setSupportActionBar(this)
            setNavigationOnClickListener { appCompatActivity.onBackPressed() }
        }
        with(appCompatActivity.supportActionBar) {
            this?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_close_m)
            }
        }
    }

    /**
     * Both pickers are created with MIN_DATE as their lower limit and are linked to each other. A
     * chosen start date becomes the end picker's minimum, and a chosen end date becomes the start
     * picker's maximum.
     */
    private fun setUpDatesView() {
        val context = requireContext()
        dateFrom =
            EditTextDatePickerView.create(
                context, childFragmentManager, MIN_DATE
            )
                .apply {
                    setPadding(
                        0,
                        context.resources.getDimensionPixelOffset(R.dimen.ym_spaceXS), 0, 0
                    )
                }
        binding.dateFromContainer.addView(dateFrom)

        dateFrom.dateChangeListener = { date ->
            dateTo.minDate = date
        }

        dateFrom.disableSelection()

        dateTo =
            EditTextDatePickerView.create(
                context, childFragmentManager, MIN_DATE
            ).apply {
                setPadding(
                    0,
                    context.resources.getDimensionPixelOffset(R.dimen.ym_spaceXS), 0, 0
                )
            }
        binding.dateToContainer.addView(dateTo)

        dateTo.dateChangeListener = { date ->
            dateFrom.maxDate = date
        }

        dateTo.disableSelection()
    }

    /**
     * Both amount fields get the same watcher setup, with MAX_AMOUNT as the limit.
     */
    private fun setUpAmountView() {
        with(binding.amountFrom.editText) {
            addTextChangedListener(
                AmountTextWatcher(
                    this,
                    { },
                    null,
                    MAX_AMOUNT,
                    "",
                    null
                )
            )
            // The raw type is set after a text type, which asks for a numeric keyboard with a
            // decimal key while keeping the text key listener. As a result, characters other than
            // digits are not stripped by a numeric listener.
            inputType = InputType.TYPE_CLASS_TEXT
            setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }

        with(binding.amountTo.editText) {
            addTextChangedListener(
                AmountTextWatcher(
                    this,
                    { },
                    null,
                    MAX_AMOUNT,
                    "",
                    null
                )
            )
            inputType = InputType.TYPE_CLASS_TEXT
            setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }
    }

    /**
     * The arrow action and a tap on the field both open the selection screen, with items
     * pre-ticked according to the field's current text.
     */
    private fun setUpPaymentStatus() {
        val actionIconId = R.drawable.ic_arrow_right
        with(binding.paymentStatus) {
            addAction(actionIconId, { true }, {
                showPaymentStatusDialog(parsePaymentStatusField())
            })
            displayAppropriateAction()
        }
        binding.paymentStatus.editText.run {
            setOnClickListener {
                showPaymentStatusDialog(parsePaymentStatusField())
            }
            setUpAsSelectionView()
        }
    }

    /**
     * Wired the same way as setUpPaymentStatus, but for payment types.
     */
    private fun setUpPaymentType() {
        val actionIconId = R.drawable.ic_arrow_right
        with(binding.paymentType) {
            addAction(actionIconId, { true }, {
                showPaymentTypeDialog(parsePaymentTypeField())
            })
            displayAppropriateAction()
        }
        binding.paymentType.editText.run {
            setOnClickListener {
                showPaymentTypeDialog(parsePaymentTypeField())
            }
            setUpAsSelectionView()
        }
    }

    private fun setUpActionView() {
        binding.action.run {
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    private fun setUpClearView(zoneId: ZoneId) {
        binding.clearFilters.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorNegative))
            setOnClickListener {
                // Both pickers are reset before showData renders the empty model for the same
                // zone, which also reinstalls all handlers.
                listOf(dateTo, dateFrom).forEach(EditTextDatePickerView::reset)
                showData(emptyPaymentFilterViewModel(zoneId))
            }
        }
    }

    /**
     * Checks the date range and the amount range. Both fields of a failing range are marked and
     * both fields of a passing range are cleared. Every check runs even after an earlier one
     * fails, so all errors show at once.
     */
    private fun validateFields(zoneId: ZoneId): Boolean {
        var areFieldsValid = true

        // Empty date fields parse to null, which skips the date comparison.
        val dateFromPicker = dateFrom.getText()
            ?.toString()
            ?.takeIf { it.isNotEmpty() }
            ?.parseDateFromPicker(zoneId)

        val dateTillPicker = dateTo.getText()
            ?.toString()
            ?.takeIf { it.isNotEmpty() }
            ?.parseDateFromPicker(zoneId)
        if (dateFromPicker != null && dateTillPicker != null && dateFromPicker > dateTillPicker) {
            areFieldsValid = false
            // A one-character placeholder marks both date fields as invalid without showing a
            // message.
            dateFrom.setError("_")
            dateTo.setError("_")
        } else {
            dateFrom.setError(null)
            dateTo.setError(null)
        }

        val amountFromValue = BigDecimal(
            AmountTextWatcher.extractNumericString(binding.amountFrom.getText()?.toString() ?: "-1", "0")
        )
        // An empty "to" field counts as MAX_AMOUNT. For example, "from" 500 with no "to" passes,
        // while "from" 500 with "to" 100 fails and both amount fields get their error text.
        val amountTillValue =
            binding.amountTo.getText()?.toString()?.takeIf { it.isNotEmpty() }
                ?.let { BigDecimal(AmountTextWatcher.extractNumericString(it, "0")) }
                ?: MAX_AMOUNT

        if (amountFromValue > amountTillValue) {
            areFieldsValid = false
            binding.amountFrom.setError(getString(R.string.payment_filter_amount_error_from))
            binding.amountTo.setError(getString(R.string.payment_filter_amount_error_to))
        } else {
            binding.amountFrom.setError(null)
            binding.amountTo.setError(null)
        }
        return areFieldsValid
    }

    /**
     * Opens SelectionActivity in multiple-choice mode with every status except UNKNOWN, ticking
     * the ones already in the field. Each item's id is the enum ordinal, which
     * onResultCodePaymentStatus maps back once onActivityResult receives the status request code.
     */
    private fun openPaymentStatusView(statuses: List<PaymentStatus>) {
        val context = requireContext()
        val title = getString(R.string.activity_payment_status_title)
        val items = PaymentStatus.values().filter { it != PaymentStatus.UNKNOWN }
            .map {
                SelectionModel.MultipleSelectionItemModel(
                    id = it.ordinal,
                    titleRes = getTextResForPaymentStatus(it),
                    iconRes = getIconResForPaymentStatus(it),
                    selected = it in statuses
                )
            }
        val viewModel = SelectionViewModel.MultipleSelectionViewModel(
            items = items,
            screenTitle = title
        )
        startActivityForResult(
            SelectionActivity.createIntent(
                context,
                viewModel,
                action = SelectionAction.MULTIPLE,
                optionMenu = SelectionOptionMenu.NONE
            ),
            REQUEST_CODE_PAYMENT_STATUS
        )
    }

    /**
     * Follows the same flow as openPaymentStatusView, but for payment types, and the answer comes
     * back under the payment type request code.
     */
    private fun openPaymentTypeView(initialPaymentTypes: List<PaymentType>) {
        val context = requireContext()
        val title = getString(R.string.activity_payment_type_title)
        val items = PaymentType.values().filter { it != PaymentType.UNKNOWN }
            .map {
                SelectionModel.MultipleSelectionItemModel(
                    id = it.ordinal,
                    titleRes = getTextResForPaymentOptionType(it),
                    iconRes = getPaymentTypeResIcon(it),
                    selected = it in initialPaymentTypes
                )
            }
        val viewModel = SelectionViewModel.MultipleSelectionViewModel(
            items = items,
            screenTitle = title
        )
        startActivityForResult(
            SelectionActivity.createIntent(
                context,
                viewModel,
                action = SelectionAction.MULTIPLE,
                optionMenu = SelectionOptionMenu.NONE
            ),
            REQUEST_CODE_PAYMENT_TYPE
        )
    }

    /**
     * Reads the filter from the views rather than from the rendered model, so every edit made
     * since showData is included. The end date is moved to the end of its day so that payments on
     * that day fall inside the range. Amounts that parse to null, or to zero or less, become null,
     * meaning no bound; the others are wrapped as RUB.
     */
    private fun createPaymentFilterModel(zoneId: ZoneId): PaymentFiltersModel =
        PaymentFiltersModel(
            parsePaymentTypeField(),
            parsePaymentStatusField(),
            dateFrom.getText()?.toString()?.takeIf { it.isNotEmpty() }?.parseDateFromPicker(zoneId),
            dateTo.getText()?.toString()?.takeIf { it.isNotEmpty() }
                ?.parseDateFromPicker(zoneId)?.atEndOfDay(),
            binding.amountFrom.getText()?.toString()?.parseAmountFromString()
                ?.takeIf { it > BigDecimal.ZERO }?.let {
                    MonetaryAmount(
                        it, RUB
                    )
                },
            binding.amountTo.getText()?.toString()?.parseAmountFromString()
                ?.takeIf { it > BigDecimal.ZERO }?.let {
                    MonetaryAmount(
                        it, RUB
                    )
                },
            null
        )

    /**
     * Turns the joined display text back into types. The catch-all text gives an empty list;
     * otherwise each ", "-separated label goes to getPaymentTypeFromString. The labels therefore
     * have to match what getTextForPaymentOptionType produces.
     */
    private fun parsePaymentTypeField(): List<PaymentType> {
        val text = binding.paymentType.editText.text.toString()
        return if (text == getString(R.string.payment_filter_all_types)) {
            emptyList()
        } else {
            val context = requireContext()
            text.split(Regex(", ")).map { getPaymentTypeFromString(context, it) }
        }
    }

    /**
     * The status counterpart of parsePaymentTypeField, which relies on labels produced by
     * getTextForPaymentStatus.
     */
    private fun parsePaymentStatusField(): List<PaymentStatus> {
        val text = binding.paymentStatus.editText.text.toString()
        return if (text == getString(R.string.payment_filter_all_statuses)) {
            emptyList()
        } else {
            val context = requireContext()
            text.split(Regex(", ")).map { getPaymentStatusFromString(context, it) }
        }
    }

    companion object {
        private const val REQUEST_CODE_PAYMENT_STATUS = 1
        private const val REQUEST_CODE_PAYMENT_TYPE = 2
    }
}
