/*
 * Reports whether concepts, searches or related courses are still loading.
 */
package explore.ui

internal fun isAnySectionLoading(state: CourseState): () -> Boolean = {
    state.concepts.loading || state.searches.loading || state.relatedCourses.loading
}
