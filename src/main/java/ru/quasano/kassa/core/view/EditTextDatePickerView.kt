/*
 * Text field that opens a Material date picker on tap and shows the chosen day as text. Each tap
 * builds a new picker from the current minDate, maxDate and currentDate. A confirmed day goes
 * through setDate, which updates currentDate and the text, and then goes to dateChangeListener.
 * Text changes show or hide a close icon at the end, and a press on that icon clears the field
 * through reset unless onClearClickListener returns false. The bounds are stored in a Bundle that
 * wraps the base state, and any open picker is dismissed when the view detaches.
 */
package ru.quasano.kassa.core.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.autofill.AutofillValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.extensions.formatDatePicker
import ru.quasano.kassa.core.extensions.getTimeInMillis
import ru.quasano.kassa.core.extensions.initLocalDateFromMillis
import ru.quasano.kassa.core.extensions.isBetween
import ru.quasano.kassa.core.extensions.hideSoftKeyboard
import ru.evtatia.sdk.gui.utils.extensions.getThemedResource
import ru.evtatia.sdk.gui.utils.text.SimpleTextWatcher

/**
 * The constructor is private, so instances come only from create, where attrs and defStyleAttr
 * keep their defaults; minBorder and maxBorder are the bounds that reset goes back to.
 */
class EditTextDatePickerView private constructor(
    context: Context,
    private val fm: FragmentManager,
    private val minBorder: OffsetDateTime?,
    private val maxBorder: OffsetDateTime?,
    private val showCloseButton: Boolean = true,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    companion object {
        fun create(
            context: Context,
            fm: FragmentManager,
            minDate: OffsetDateTime? = null,
            maxDate: OffsetDateTime? = null,
            showCloseButton: Boolean = true
        ) = EditTextDatePickerView(context, fm, minDate, maxDate, showCloseButton)
    }

    private var datePickerDialog: MaterialDatePicker<Long>? = null

    /**
     * Bounds in force now; callers may change them, and a change takes effect in the next picker
     * built, not in one already shown.
     */
    var minDate: OffsetDateTime? = minBorder
    var maxDate: OffsetDateTime? = maxBorder
    /**
     * Day the picker opens on and preselects; it starts at now, is set by setDate and goes back to
     * now in reset.
     */
    var currentDate: OffsetDateTime = OffsetDateTime.now()
    var dateChangeListener: (date: OffsetDateTime) -> Unit = {}

    /* Listener вызывается при клике на иконку крестика при условии что showCloseButton == true,
    реализацию поведения кнопки нужно делегировать view если onClearClickListener()
    возвращает false */
    var onClearClickListener: () -> Boolean = { true }

    override fun getAutofillType() = View.AUTOFILL_TYPE_DATE

    override fun getAutofillValue(): AutofillValue =
        AutofillValue.forDate(currentDate.getTimeInMillis())

    override fun autofill(value: AutofillValue?) {
        if (value != null && value.isDate) {
            setDate(initLocalDateFromMillis(value.dateValue))
        }
    }

    /**
     * Unwraps the Bundle written by onSaveInstanceState. A missing date key reads as 0, which is
     * taken as no bound, and any state that is not a Bundle goes to the base class unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            if (state.getBoolean(SHOWING_KEY)) {
                state.getLong(MAX_DATE_KEY, 0).takeIf { it != 0L }?.let {
                    maxDate = initLocalDateFromMillis(it)
                }
                state.getLong(MIN_DATE_KEY, 0).takeIf { it != 0L }?.let {
                    minDate = initLocalDateFromMillis(it)
                }
                datePickerDialog = createDatePickerDialog()
            }
            super.onRestoreInstanceState(state.getParcelable(MAIN_KEY))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Wraps the base EditText state under MAIN_KEY and adds each bound that is set as epoch
     * millis, so onRestoreInstanceState must unwrap it before calling super.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val state = Bundle()
        state.putParcelable(MAIN_KEY, super.onSaveInstanceState())
        maxDate?.let {
            state.putLong(MAX_DATE_KEY, it.getTimeInMillis())
        }
        minDate?.let {
            state.putLong(MIN_DATE_KEY, it.getTimeInMillis())
        }
        return state
    }

    override fun onDetachedFromWindow() {
        // Dismisses the picker with the view so it does not outlive the window it belongs to; state
        // loss is allowed, as a recreated screen detaches its views after its state was saved.
        datePickerDialog?.let { dateDialog ->
            dateDialog.dismissAllowingStateLoss()
        }
        super.onDetachedFromWindow()
    }

    init {
        // Builds a fresh picker on every tap, so bound changes made since the last tap apply, and
        // keeps it so detaching can dismiss it.
        setOnClickListener {
            hideSoftKeyboard()
            datePickerDialog = createDatePickerDialog().apply {
                show(fm, null)
            }
        }
        // Keeps the close icon in step with every text change, including text set by setDate and
        // the clearing in reset.
        addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                shouldShowCloseIcon(s)
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Index 2 of compoundDrawables is the right-hand drawable; in this class only
        // shouldShowCloseIcon sets it, and only while there is text and showCloseButton is on.
        val drawable = compoundDrawables[2]
        if (event?.action == MotionEvent.ACTION_DOWN && drawable != null) {
            // A tap counts as on the icon when its X within the view falls within the icon's width
            // from the view's right edge.
            if (event.x >= (width - drawable.bounds.width())) {
                // The default listener returns true, so the field resets; a false return leaves
                // the clearing to the caller. Either way the down-press is consumed before the
                // base handling sees it, so it does not open the picker.
                if (onClearClickListener()) {
                    reset()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     *  Сбрасывает дату и ограничения поля выбора даты
     */
    fun reset() {
        // Clearing the text also drops the close icon through the text watcher; dateChangeListener
        // is not called.
        setText("")
        maxDate = maxBorder
        minDate = minBorder
        currentDate = OffsetDateTime.now()
    }

    private fun shouldShowCloseIcon(text: Editable) {
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (text.isNotEmpty() && showCloseButton) {
                AppCompatResources.getDrawable(context, R.drawable.ic_close)
            } else null,
            null
        )
    }

    private fun createDatePickerDialog(): MaterialDatePicker<Long> {

        // Reads currentDate's wall-clock time as if it were UTC, to match the picker's UTC day
        // values: 10:00 at +03:00 becomes 10:00 UTC on the same day, so the preselected day does
        // not shift.
        val openAt = currentDate.toLocalDateTime().toInstant(ZoneOffset.UTC).toEpochMilli()

        val constraintBuilder = CalendarConstraints.Builder().apply {
            minDate?.let {
                // The calendar starts one month before minDate, and the validator below still
                // blocks the days before minDate itself.
                val minMonth = it.minusMonths(1)
                setStart(minMonth.getTimeInMillis())
            }
            maxDate?.let { setEnd(it.getTimeInMillis()) }
        }
        val minCurrent = minDate
        val maxCurrent = maxDate
        // The picker opens at currentDate's month only when both bounds exist and currentDate lies
        // between them. With maxDate set and no such match it opens at maxDate's month, and
        // without maxDate setOpenAt is not called.
        val isInRange = minCurrent != null &&
            maxCurrent != null &&
            currentDate.isBetween(minCurrent, maxCurrent)
        maxCurrent?.let { constraintBuilder.setOpenAt(if (isInRange) openAt else maxCurrent.getTimeInMillis()) }

        // Takes minDate and maxDate as the dialog is built, a missing bound leaving that side open;
        // the library validators are parcelled with their bounds, so a restored picker keeps them.
        val start = minDate?.getTimeInMillis() ?: Long.MIN_VALUE
        val end = maxDate?.getTimeInMillis() ?: Long.MAX_VALUE
        constraintBuilder.setValidator(
            CompositeDateValidator.allOf(listOf(DateValidatorPointForward.from(start), DateValidatorPointBackward.before(end)))
        )

        return MaterialDatePicker.Builder.datePicker()
            .setTheme(context.getThemedResource(R.attr.materialCalendarTheme))
            .setCalendarConstraints(constraintBuilder.build())
            .setTitleText(context.getString(R.string.data_picker_title))
            .setSelection(openAt)
            .build().apply {
                addOnPositiveButtonClickListener { selection ->
                    val date = OffsetDateTime.ofInstant(Instant.ofEpochMilli(selection), ZoneOffset.UTC)
                    setDate(date)
                    dateChangeListener(date)
                }
            }
    }

    /**
     * Used for picker results and autofill; only the picker path goes on to call
     * dateChangeListener.
     */
    private fun setDate(date: OffsetDateTime) {
        currentDate = date
        setText(date.formatDatePicker())
    }
}

private const val MAIN_KEY = "main"
private const val MAX_DATE_KEY = "max_date"
private const val MIN_DATE_KEY = "min_date"
private const val SHOWING_KEY = "showing"
