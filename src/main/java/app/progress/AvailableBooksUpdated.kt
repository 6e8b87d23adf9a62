package app.progress

/**
 * Progress event mapped to ProgressReducer with index 5.
 */
data class AvailableBooksUpdated(
    val books: List<AvailableBook>
) : Preferences
