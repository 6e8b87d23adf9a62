/*
 * Carries a course id and a search query, with a shorter printed form.
 */
package app.deck

data class SearchParams2(val courseId: String, val searchQuery: String) {
    override fun toString(): String = "Params(courseId=$courseId, searchQuery=$searchQuery)"
}
