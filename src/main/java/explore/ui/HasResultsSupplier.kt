package explore.ui

/**
 * True while concepts, searches or related courses are still loading.
 */
internal fun isAnySectionLoading(state: ExploreState): () -> Boolean = {
    state.concepts.isLoading() || state.searches.isLoading() || state.relatedCourses.isLoading()
}
