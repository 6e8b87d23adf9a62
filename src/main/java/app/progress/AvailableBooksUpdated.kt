package app.progress

import com.landeto.redi.data.user.LibraryCourseModel as AvailableBook

/**
 * Progress event mapped to ProgressStateReducer with kind 0.
 */
data class AvailableBooksUpdated(
    val books: List<AvailableBook>
) : Preferences
