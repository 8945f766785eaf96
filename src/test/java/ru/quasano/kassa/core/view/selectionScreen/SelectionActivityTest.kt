/*
 * Opens SelectionActivity with single-choice and multiple-choice models and checks the ids it
 * returns. row() gets the item view at an adapter position and fails if that row is not laid out.
 * result() asserts that the activity is finishing with RESULT_OK and decodes the ids from the
 * result intent with getResultFromIntent.
 */
package ru.quasano.kassa.core.view.selectionScreen

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.quasano.kassa.core.view.selectionScreen.SelectionModel.MultipleSelectionItemModel
import ru.quasano.kassa.core.view.selectionScreen.SelectionModel.SingleSelectionItemModel
import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel.MultipleSelectionViewModel
import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel.SingleSelectionViewModel

@RunWith(RobolectricTestRunner::class)
class SelectionActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun RecyclerView.row(position: Int): View =
        checkNotNull(findViewHolderForAdapterPosition(position)).itemView

    private fun SelectionActivity.result(): List<Int> {
        val shadow = shadowOf(this)
        assertTrue(isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        return SelectionActivity.getResultFromIntent(shadow.resultIntent)
    }

    @Test
    fun singleChoiceReturnsTheTappedItemAtOnce() {
        // Id 1 is preselected, so the test shows whether a tap on another item replaces it.
        val model = SingleSelectionViewModel(
            selectedId = 1,
            items = listOf(
                SingleSelectionItemModel(id = 1, iconRes = null, title = "Карта"),
                SingleSelectionItemModel(id = 2, iconRes = null, title = "Кошелёк")
            ),
            screenTitle = "Способ оплаты"
        )
        // With SelectionAction.NONE there is no apply step; the result is read straight after the
        // tap.
        val intent = SelectionActivity.createIntent(context, model, SelectionAction.NONE)
        val activity = Robolectric.buildActivity(SelectionActivity::class.java, intent).setup().get()

        // Row 1 holds id 2; the result is just [2], so the preselected id 1 is not carried along.
        activity.binding.recycler.row(1).performClick()

        assertEquals(listOf(2), activity.result())
    }

    @Test
    fun multipleChoiceTogglesItemsAndAppliesThem() {
        // Only id 1 starts selected.
        val model = MultipleSelectionViewModel(
            items = listOf(
                MultipleSelectionItemModel(id = 1, iconRes = null, title = "Успешные", selected = true),
                MultipleSelectionItemModel(id = 2, iconRes = null, title = "Отменённые", selected = false),
                MultipleSelectionItemModel(id = 3, iconRes = null, title = "Ожидают", selected = false)
            ),
            screenTitle = "Статус"
        )
        // With SelectionAction.MULTIPLE the result is read only after applyAction is clicked.
        val intent = SelectionActivity.createIntent(context, model, SelectionAction.MULTIPLE)
        val activity = Robolectric.buildActivity(SelectionActivity::class.java, intent).setup().get()
        val recycler = activity.binding.recycler

        // Tapping row 2 turns id 3 on, and tapping row 0 turns the preselected id 1 off, so only
        // id 3 is left when apply is pressed.
        recycler.row(2).performClick()
        recycler.row(0).performClick()
        activity.binding.applyAction.performClick()

        assertEquals(listOf(3), activity.result())
    }
}
