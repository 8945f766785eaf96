/*
 * Shows a list screen where the user picks one or several items; the whole setup travels as Intent
 * extras written by createIntent and read back lazily or in onCreate. onCreate turns the
 * parcelable SelectionModel array into view models, builds the SelectionAdapter, attaches it to
 * the recycler and then configures the bottom buttons according to SelectionAction. The adapter's
 * callback reports whether any item is checked and drives button enabling, auto-return or showing
 * the actions panel. returnResult packs the ids of selected view models into an IntArray under
 * EXTRA_ITEMS, which getResultFromIntent unpacks for the caller. setUpRecyclerView must run before
 * setUpActions, because the MULTIPLE branch reads listAdapter.
 */
package ru.quasano.kassa.core.view.selectionScreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.databinding.ActivitySelectionBinding
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.core.view.SeparatorItemDecoration
import ru.quasano.kassa.core.view.selectionScreen.SelectionItemViewModel.Primary
import ru.quasano.kassa.core.view.selectionScreen.SelectionItemViewModel.Simple
import ru.quasano.kassa.core.view.selectionScreen.SelectionModel.MultiplePrimaryItemModel
import ru.quasano.kassa.core.view.selectionScreen.SelectionModel.MultipleSelectionItemModel
import ru.quasano.kassa.core.view.selectionScreen.SelectionModel.SinglePrimaryItemModel
import ru.quasano.kassa.core.view.selectionScreen.SelectionModel.SingleSelectionItemModel
import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel.MultipleSelectionViewModel
import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel.SingleSelectionViewModel
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.isVisible
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.utils.extensions.tint

class SelectionActivity : AppCompatActivity() {
    /**
     * Hard cast: if the extra is absent, the cast fails on first access; createIntent writes it
     * for both view model kinds it handles.
     */
    private val selectionMode by lazy {
        intent.getSerializableExtra(EXTRA_SELECTION_MODE) as SelectionMode
    }
    /**
     * Also a hard cast, but createIntent always writes it, defaulting to SelectionAction.SINGLE.
     */
    private val selectionActions by lazy {
        intent.getSerializableExtra(EXTRA_SELECTION_ACTIONS) as SelectionAction
    }
    private val selectionMenu by lazy {
        // Safe cast, so an absent or null extra means no explicit menu was requested and
        // onCreateOptionsMenu falls back to choosing by mode.
        intent.getSerializableExtra(EXTRA_SELECTION_OPTION_MENU) as? SelectionOptionMenu
    }
    private val atLeastOneItemShouldBeSelectedOptionEnabled by lazy {
        intent.getBooleanExtra(EXTRA_AT_LEAST_ONE_ITEM_SHOULD_BE_SELECTED, false)
    }
    private lateinit var listAdapter: SelectionAdapter
    private lateinit var itemsList: List<SelectionItemViewModel>
    internal lateinit var binding: ActivitySelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast unless the marker extra is present, which createIntent is expected to add
        // through setStartedWithCreateIntent.
        check(intent.hasExtra("started_from_createIntent")) {
            "${javaClass.simpleName} should be started with ${javaClass.simpleName}.createIntent()"
        }

        binding = ActivitySelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val screenTitle = intent.getStringExtra(EXTRA_TITLE)
        // A missing title throws IllegalArgumentException before any list setup happens.
        requireNotNull(screenTitle)

        setUpToolbar(screenTitle)

        // Each parcelable is cast to SelectionModel; a missing array stays null and
        // setUpRecyclerView turns it into an empty list.
        val items = intent.getParcelableArrayExtra(EXTRA_ITEMS)
            ?.map { it as SelectionModel }
        // Only written for single selection; in multiselect mode this is null, so no Single* item
        // matches it.
        val selectedId = intent.getSerializableExtra(EXTRA_SELECTED_ID) as? Int

        setUpRecyclerView(
            items = items,
            mode = selectionMode,
            selectedId = selectedId,
            atLeastOneItemShouldBeSelectedOptionEnabled = atLeastOneItemShouldBeSelectedOptionEnabled
        )

        // Must follow setUpRecyclerView: the MULTIPLE branch calls listAdapter.isAnyItemSelected,
        // and the lateinit adapter would throw if it were not yet set.
        setUpActions()
    }

    /**
     * An explicit menu choice wins; without one, multiselect gets the clear menu and single select
     * shows no menu because this returns false.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return if (selectionMenu != null) {
            when (selectionMenu) {
                SelectionOptionMenu.CLEAR -> menuInflater.inflate(R.menu.filter, menu)
                SelectionOptionMenu.SELECT_ALL -> menuInflater.inflate(R.menu.filter_select_all, menu)
                else -> Unit
            }
            super.onCreateOptionsMenu(menu)
        } else {
            if (selectionMode == SelectionMode.MULTISELECT) {
                menuInflater.inflate(R.menu.filter, menu)
                super.onCreateOptionsMenu(menu)
            } else {
                false
            }
        }
    }

    /**
     * Both actions only change adapter state; returning super's result lets other items, such as
     * home, be handled normally.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.clear -> listAdapter.uncheckAllItems()
            R.id.selectAll -> listAdapter.selectAllItems()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The close icon finishes without calling setResult, so the caller receives the default
     * cancelled result.
     */
    private fun setUpToolbar(onScreenTitle: CharSequence) {
        binding.appBar.toolbar.apply {
            title = onScreenTitle
            setSupportActionBar(this)
            setNavigationOnClickListener { finish() }

            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_close_m)
            }
        }
    }

    private fun setUpRecyclerView(
        items: List<SelectionModel>?,
        mode: SelectionMode,
        selectedId: Int?,
        atLeastOneItemShouldBeSelectedOptionEnabled: Boolean = false
    ) {
        // An explicit title wins over titleRes; if a model has neither, the exception aborts
        // onCreate.
        itemsList = items?.map { item ->
            val title: CharSequence = item.title ?: (item.titleRes?.let { getString(it) }
                ?: throw IllegalArgumentException("MultipleSelectionItemModel should contain title or titleRes"))
            // Single models are checked by comparing their id with selectedId, while multiple
            // models carry their own flag; with selectedId 3, only the single-kind item with id 3
            // starts checked.
            val isSelected = when (item) {
                is SinglePrimaryItemModel -> item.id == selectedId
                is MultiplePrimaryItemModel -> item.selected
                is SingleSelectionItemModel -> item.id == selectedId
                is MultipleSelectionItemModel -> item.selected
            }

            createSelectionItemViewModel(
                item = item,
                title = title,
                isSelected = isSelected
            )
        } ?: emptyList()

        // The adapter must exist before applyRecycler attaches it and before submitList fills it.
        initializeAdapter(
            mode,
            atLeastOneItemShouldBeSelectedOptionEnabled
        )
        // Takes the raw models, not the view models, because only iconRes decides the separator
        // inset.
        applyRecycler(items)
        listAdapter.submitList(itemsList)
    }

    /**
     * The icon resource is resolved to a Drawable once here and passed on in the iconRes field;
     * items without iconRes get null.
     */
    private fun createSelectionItemViewModel(item: SelectionModel, title: CharSequence, isSelected: Boolean): SelectionItemViewModel {
        val icon = item.iconRes?.let {
            AppCompatResources.getDrawable(this, it)
        }

        // Primary view models also carry a subtitle; the else branch in the when below cannot be
        // reached under this condition.
        return if (item is SinglePrimaryItemModel || item is MultiplePrimaryItemModel) {
            val subtitle = when(item) {
                is SinglePrimaryItemModel -> item.subtitle
                is MultiplePrimaryItemModel -> item.subtitle
                else -> null
            }
            Primary(
                id = item.id,
                title = title,
                subtitle = subtitle,
                iconRes = icon,
                selected = isSelected
            )
        } else {
            Simple(
                id = item.id,
                title = title,
                iconRes = icon,
                selected = isSelected
            )
        }
    }

    private fun initializeAdapter(
        mode: SelectionMode,
        atLeastOneItemShouldBeSelectedOptionEnabled: Boolean
    ) {
        // The check mark is tinted with the primary colour before the adapter receives it.
        val checkedDrawable =
            getCheckedIcon(this).tint(ContextCompat.getColor(this, R.color.colorPrimary))

        // The callback runs with whether any item is checked after a change in the list.
        listAdapter = SelectionAdapter(mode, checkedDrawable) { isAnyChecked: Boolean ->
            if (atLeastOneItemShouldBeSelectedOptionEnabled) {
                // When at least one selection is required, both confirm buttons stay enabled only
                // while something is checked.
                binding.finishButton.isEnabled = isAnyChecked
                binding.applyAction.isEnabled = isAnyChecked
            }
            when (selectionActions) {
                // With NONE there are no buttons, so the screen returns the current selection
                // after the first reported change.
                SelectionAction.NONE -> returnResult()
                // The panel is only ever shown here, never hidden, so it stays visible even after
                // everything is unchecked.
                SelectionAction.MULTIPLE -> if (!binding.actions.isVisible) {
                    showActions()
                }
                SelectionAction.SINGLE -> Unit // do nothing
            }
        }
    }

    private fun showActions() {
        binding.actions.show()

        // A 350 ms linear fade-in; fillAfter keeps the view at full opacity once the animation
        // ends.
        AlphaAnimation(0F, 1F).apply {
            duration = 350
            fillAfter = true
            interpolator = LinearInterpolator()
        }.let { binding.actions.startAnimation(it) }
    }

    private fun applyRecycler(items: List<SelectionModel>?) {
        binding.recycler.apply {
            adapter = listAdapter
            // Only the first item is inspected: if it has an icon, every separator gets the wide
            // left inset, otherwise the small one.
            val separatorLeftInset = resources.getDimensionPixelSize(
                if (items?.firstOrNull()?.iconRes != null) {
                    R.dimen.ym_space5XL
                } else {
                    R.dimen.ym_spaceM
                }
            )
            addItemDecoration(SeparatorItemDecoration(this@SelectionActivity, separatorLeftInset))
        }
    }

    /**
     * checkNotNull turns a failed drawable load into an IllegalStateException instead of a null
     * icon.
     */
    private fun getCheckedIcon(context: Context) =
        checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_check_s))

    private fun setUpActions() {
        val finishButton = binding.finishButton
        val actions = binding.actions
        // Sets the initial button state: NONE hides everything, SINGLE shows only the finish
        // button, and MULTIPLE starts with the panel hidden and shows it at once if something is
        // preselected.
        when (selectionActions) {
            SelectionAction.NONE -> {
                finishButton.hide()
                actions.hide()
            }
            SelectionAction.SINGLE -> {
                finishButton.apply {
                    setOnClickListener { returnResult() }
                    show()
                }
                actions.hide()
            }
            SelectionAction.MULTIPLE -> {
                binding.applyAction.setOnClickListener { returnResult() }
                applyClearButton()
                finishButton.hide()
                actions.hide()
                if (listAdapter.isAnyItemSelected()) {
                    showActions()
                }
            }
        }
    }

    /**
     * Besides clearing the checks, this disables apply when a selection is required, since nothing
     * is left checked.
     */
    private fun applyClearButton() {
        binding.clearAction.apply {
            setTextColor(ContextCompat.getColor(this@SelectionActivity, R.color.colorNegative))
            setOnClickListener {
                listAdapter.uncheckAllItems()
                if (atLeastOneItemShouldBeSelectedOptionEnabled) {
                    binding.applyAction.isEnabled = false
                }
            }
        }
    }

    /**
     * Ids follow itemsList order, so if items 2 and 5 are selected, the result is [2, 5]; an empty
     * selection gives an empty array, not a missing extra.
     */
    internal fun returnResult() {
        // Reuses the EXTRA_ITEMS key, but the result holds an IntArray of ids rather than the
        // parcelable models sent in.
        val result = Intent().putExtra(EXTRA_ITEMS,
            itemsList.filter { it.selected }.map { it.id }.toIntArray()
        )
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    companion object {
        internal const val EXTRA_TITLE = "title"
        internal const val EXTRA_ITEMS = "items"
        internal const val EXTRA_SELECTION_OPTION_MENU =
            "ru.quasano.kassa.core.view.selectionScreen.EXTRA_SELECTION_OPTION_MENU"
        internal const val EXTRA_SELECTION_ACTIONS =
            "ru.quasano.kassa.core.view.selectionScreen.EXTRA_SELECTION_ACTIONS"
        internal const val EXTRA_SELECTED_ID = "selectedId"
        internal const val EXTRA_SELECTION_MODE = "selectionMode"
        internal const val EXTRA_AT_LEAST_ONE_ITEM_SHOULD_BE_SELECTED = "atLeastOneItemShouldBeSelected"

        /**
         * Builds the only Intent that passes the check in onCreate; the model's kind decides the
         * selection mode and whether a selectedId is sent.
         */
        fun createIntent(
            context: Context,
            model: SelectionViewModel,
            action: SelectionAction = SelectionAction.SINGLE,
            optionMenu: SelectionOptionMenu? = null
        ): Intent {
            val intent = Intent(context, SelectionActivity::class.java)

            intent.putExtra(EXTRA_TITLE, model.screenTitle)
            intent.putExtra(
                EXTRA_AT_LEAST_ONE_ITEM_SHOULD_BE_SELECTED,
                model.atLeastOneItemShouldBeSelected
            )
            intent.putExtra(EXTRA_SELECTION_ACTIONS, action)
            // A null optionMenu is stored as a null extra and read back as null by the safe cast
            // in selectionMenu.
            intent.putExtra(EXTRA_SELECTION_OPTION_MENU, optionMenu)

            when (model) {
                is SingleSelectionViewModel -> {
                    // Only single selection sends a preselected id; multiselect relies on each
                    // item's own selected flag.
                    intent.putExtra(EXTRA_SELECTED_ID, model.selectedId)
                    intent.putExtra(EXTRA_SELECTION_MODE, SelectionMode.SINGLE_SELECT)
                    intent.putExtra(EXTRA_ITEMS, model.items.toTypedArray())
                }
                is MultipleSelectionViewModel -> {
                    intent.putExtra(EXTRA_ITEMS, model.items.toTypedArray())
                    intent.putExtra(EXTRA_SELECTION_MODE, SelectionMode.MULTISELECT)
                }
            }

            // Adds the marker extra that onCreate checks for.
            return intent.setStartedWithCreateIntent()
        }

        /**
         * Возвращает список id, редуцированный из [SelectionViewModel] на основе выбора пользователя.
         * Имеет смысл использовать для разбора результата из SelectionActivity
         */
        fun getResultFromIntent(intent: Intent?): List<Int> =
            checkNotNull(intent?.getIntArrayExtra(EXTRA_ITEMS)).toList()
    }
}
