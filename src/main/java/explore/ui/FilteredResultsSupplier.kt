package explore.ui

import com.landeto.redi.data.Loadable
import concepts.ConceptGroup

/**
 * Concept groups matching the category filter of [state], each narrowed to the concepts
 * whose id is among the item ids of [selection]; groups left empty are dropped.
 */
internal fun filteredConcepts(state: ExploreState, selection: ExploreState): () -> Loadable<*> = {
    val concepts = state.concepts
    val matching = (concepts.data as Iterable<ConceptGroup>).filter { group ->
        when (val filter = state.conceptFilter) {
            is CategoryFilter -> group.category.id == filter.categoryId
            // With no filter or the all-categories filter, every group passes.
            AllCategoriesFilter, null -> true
        }
    }
    val narrowed = matching.mapNotNull { group ->
        val category = group.category
        // Groups with no concept in selection's item ids become null and are dropped by
        // mapNotNull.
        group.concepts
            .filter { selection.itemIds().contains(it.id) }
            .takeIf { it.isNotEmpty() }
            ?.let { ConceptGroup(category, it) }
    }
    concepts.withData(narrowed)
}
