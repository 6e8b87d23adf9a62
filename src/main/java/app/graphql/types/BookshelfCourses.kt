package app.graphql.types

import app.content3.UserState
import com.landeto.redi.data.user.ShelfCourse

/**
 * The courses of [books] that are on the user's bookshelf ([UserState.bookshelfCourseIds]), in
 * the bookshelf's order; ids without a course among [books] are left out.
 */
fun bookshelfCourses(books: List<*>, userState: UserState): List<ShelfCourse> {
    val byId = books.filterIsInstance<ShelfCourse>().associateBy { it.id }
    return userState.bookshelfCourseIds.mapNotNull { byId[it] }
}
