package app.deck

/**
 * The params needed to search courses.
 */
data class SearchParams(
  val courseId: String,
  val searchQuery: String,
) {
  /**
   * Written by hand so the text reads "Params(...)" instead of the class name.
   */
  override fun toString(): String = "Params(courseId=$courseId, searchQuery=$searchQuery)"
}
