/*
 * Builds an editing form by reflection over the public mutable properties of whatever object is
 * put in mock. Each property gets a widget chosen by the runtime type of its current value: a
 * switch for Boolean, a numeric field for the number types, a text field for CharSequence, a date
 * picker for LocalDateTime, and red error text for anything else. Every edit writes straight back
 * into that object, so mock must be assigned before the view is created. A tap on the root view
 * closes the dialog and then runs onDismissed.
 */
package ru.quasano.kassa.core.mockConfig

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import ru.quasano.kassa.core.R
import ru.quasano.kassa.databinding.FragmentMockConfigBinding

internal class MockConfigFragment : DialogFragment() {

    var onDismissed: (() -> Unit)? = null

    /**
     * Must be assigned before onCreateView runs, otherwise the lateinit read there throws.
     */
    lateinit var mock: Any

    private var _binding: FragmentMockConfigBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    val binding: FragmentMockConfigBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMockConfigBinding.inflate(inflater, container, false)
        val root = binding.root
        val space = root.resources.getDimensionPixelOffset(R.dimen.ym_spaceM)
        with(binding.mockConfigFields) {
            binding.title.text = mock::class.simpleName
            val selfRef = this@MockConfigFragment
            // Because of erasure the filter checks only for KMutableProperty1, so every var passes
            // and vals are dropped; the branch is then picked by the value's runtime type, so a
            // var declared as Any that holds 5 gets a numeric field.
            mock::class.memberProperties
                .filterIsInstance<KMutableProperty1<Any, Any>>()
                .filter { it.visibility == KVisibility.PUBLIC }
                .forEach { prop ->
                    when (val value = prop.get(mock)) {
                        is Boolean -> SwitchCompat(context)
                            .apply {
                                text = prop.name
                                isChecked = value
                                setPadding(space, space, space, space)
                                // Writes on every toggle, with no confirm step.
                                setOnCheckedChangeListener { _, isChecked ->
                                    prop.set(selfRef.mock, isChecked)
                                }
                            }
                            .run(::addView)

                        is Int,
                        is Long,
                        is BigInteger,
                        is Float,
                        is Double,
                        is BigDecimal,
                        -> {
                            EditText(context)
                                .apply {
                                    hint = prop.name
                                    // Only Float, Double and BigDecimal get the decimal flag, so
                                    // integer fields accept digits alone.
                                    inputType = if (value is Float || value is Double || value is BigDecimal) {
                                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                                    } else {
                                        InputType.TYPE_CLASS_NUMBER
                                    }
                                    setText(value.toString())
                                    setPadding(space, 0, space, space)
                                    addTextChangedListener(object : DefaultTextWatcher {
                                        override fun afterTextChanged(s: Editable?) {
                                            // Reads the current mock on each change instead of
                                            // keeping the one seen at build time.
                                            val mock = selfRef.mock
                                            // value is the property's value when the form was
                                            // built, so any text that fails to parse restores it,
                                            // not the last valid entry: for an Int of 10, typing
                                            // 12 stores 12, and clearing the field stores 10
                                            // again.
                                            when (value) {
                                                is Int -> prop.set(mock, s?.toString()?.toIntOrNull() ?: value)
                                                is Long -> prop.set(mock, s?.toString()?.toLongOrNull() ?: value)
                                                is BigInteger -> prop.set(mock, s?.toString()?.toBigIntegerOrNull() ?: value)
                                                is Float -> prop.set(mock, s?.toString()?.toFloatOrNull() ?: value)
                                                is Double -> prop.set(mock, s?.toString()?.toDoubleOrNull() ?: value)
                                                is BigDecimal -> prop.set(mock, s?.toString()?.toBigDecimalOrNull() ?: value)
                                            }
                                        }
                                    })
                                }
                                .let {
                                    // The label stays visible above the field, while the hint
                                    // shows only when the field is empty.
                                    addView(title(prop.name))
                                    addView(it)
                                }
                        }

                        is CharSequence -> {
                            EditText(context)
                                .apply {
                                    setText(value)
                                    setPadding(space, 0, space, space)
                                    addTextChangedListener(object : DefaultTextWatcher {
                                        override fun afterTextChanged(s: Editable?) {
                                            // Stores the text as a String whatever CharSequence
                                            // type was there before; unlike the numeric fields, an
                                            // emptied field is stored as empty text.
                                            prop.set(selfRef.mock, s?.toString() ?: value)
                                        }
                                    })
                                }
                                .let {
                                    addView(title(prop.name))
                                    addView(it)
                                }
                        }

                        is LocalDateTime ->
                            DatePicker(context)
                                .apply {
                                    // DatePicker months run from 0 to 11 while LocalDateTime
                                    // months run from 1 to 12, hence the shifts: March is 3, goes
                                    // to the picker as 2, comes back as 2 and becomes 3 again. The
                                    // time of day is lost because the new value is set to the
                                    // start of the day.
                                    init(value.year, value.monthValue - 1, value.dayOfMonth) { _, year, month, day ->
                                        prop.set(selfRef.mock, LocalDate.of(year, month + 1, day).atStartOfDay())
                                    }
                                }
                                .let {
                                    addView(title(prop.name))
                                    addView(it)
                                }

                        else -> {
                            TextView(context)
                                .apply {
                                    // The property stays unchanged, since this branch attaches no
                                    // listener.
                                    text = "Failed to create view for refundType ${value::class.simpleName}"
                                    setPadding(space, 0, space, space)
                                    setTextColor(Color.RED)
                                }
                                .let {
                                    addView(title(prop.name))
                                    addView(it)
                                }
                        }
                    }
                }
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onDismissed is invoked only from this listener, so a dialog closed any other way does
        // not call reloadPage.
        getView()?.setOnClickListener {
            dismiss()
            onDismissed?.invoke()
        }
    }

    /**
     * Uses a smaller bottom padding than the top so each label sits close to the field below it.
     */
    private fun title(content: String) =
        TextView(context)
            .apply {
                text = content
                val space = resources.getDimensionPixelOffset(R.dimen.ym_spaceM)
                val spaceBottom = resources.getDimensionPixelOffset(R.dimen.ym_spaceXS)
                setPadding(space, space, space, spaceBottom)
            }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that binding throws after the view is gone and the fragment does not hold on
        // to it.
        _binding = null
    }

    // TextWatcher with empty defaults, so listeners only override what they need
    private interface DefaultTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
