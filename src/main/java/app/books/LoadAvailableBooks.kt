/*
 * Looks up the user's current course id, then dispatches it with the given shelf courses and their
 * ids as one UpdateBookDrawer action. A null course list is treated as empty.
 */
package app.books

import com.landeto.redi.data.user.ShelfCourse
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.ui.screen.popup.bookselection.BookSelectionViewModel
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.textfield.ComposeUtils
import app.units.DispatcherHolder

internal suspend fun BookSelectionViewModel.loadAvailableBooks(
    deps: DispatcherHolder,
    userRepository: UserRepository,
    availableBooks: List<ShelfCourse>?
) {
    val dispatcher = deps.main
    // Reads the user from cache first. A failed fetch or a null at any step leaves the course id
    // null.
    val userCourseId = userRepository.get(FetchPolicy.CacheFirst).getOrNull()
        ?.let { ComposeUtils.toLoggedInUser(it) }
        ?.userState
        ?.courseId
    dispatch(UpdateBookDrawer(
        bookShelfIds = availableBooks.orEmpty().map { it.id },
        courseId = userCourseId,
        availableBooks = availableBooks.orEmpty(),
    ), dispatcher)
}
