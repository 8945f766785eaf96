package ru.quasano.kassa.core.view.selectionScreen

/**
 * Common fields shared by single and multiple selection screens; when
 * atLeastOneItemShouldBeSelected is set, the last selected item should not be cleared.
 */
public sealed class SelectionViewModel(

    public open val screenTitle: CharSequence,

    public open val atLeastOneItemShouldBeSelected: Boolean
) {
    /**
     * Model for screen that operates with items of [SelectionItem.Single] type that might be selected only one
     */
    public data class SingleSelectionViewModel(

        public val selectedId: Int?,

        public val items: List<SelectionItem.Single>,

        public override val screenTitle: CharSequence,

        public override val atLeastOneItemShouldBeSelected: Boolean = false
    ) : SelectionViewModel(screenTitle, atLeastOneItemShouldBeSelected)

    /**
     * Model for screen that operates with items of [SelectionItem.Multiple] type that might be selected all together or unselected
     */
    public data class MultipleSelectionViewModel(

        public val items: List<SelectionItem.Multiple>,

        public override val screenTitle: CharSequence,

        public override val atLeastOneItemShouldBeSelected: Boolean = false
    ) : SelectionViewModel(screenTitle, atLeastOneItemShouldBeSelected)
}
