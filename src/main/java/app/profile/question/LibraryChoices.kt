package app.profile.question

import com.landeto.redi.data.selection.SelectionChoiceData
import com.landeto.redi.data.selection.toSelectionChoices
import com.landeto.redi.data.user.UserRepository.NewUser
import com.landeto.redi.data.user.ShelfCourse

/**
 * The user's library as the course question's choices: each shelf course as a [ShelfCourse]
 * (the library's description is its joined contributor names, the author), then mapped as the
 * bookshelf lists are.
 */
fun NewUser.LoggedInUser.Library.toChoices(): List<SelectionChoiceData> = toShelfCourses().toSelectionChoices()

/** The library's courses as [ShelfCourse]s (the library's description is the author). */
fun NewUser.LoggedInUser.Library.toShelfCourses(): List<ShelfCourse> =
    shelf.map { ShelfCourse(it.id, it.urn, it.title ?: "", it.description, it.coverImage, it.lastOpenedAt) }
