package app.onboarding2

import com.landeto.redi.data.selection.SelectionChoiceData

/**
 * Scope choices come first, then previous selections; duplicates are not removed.
 */
internal fun <T> createCombinedSelectionChoices(
    scopeChoices: List<T>,
    previousSelections: List<T>
): () -> List<T> = { scopeChoices + previousSelections }

/** Keeps the choices whose id is selected, one per id. */
internal fun createFilteredSelectionChoices(
    scopeChoices: List<SelectionChoiceData>,
    selectedIds: List<String>
): () -> List<SelectionChoiceData> = {
    scopeChoices.filter { selectedIds.contains(it.id) }.distinctBy { it.id }
}
