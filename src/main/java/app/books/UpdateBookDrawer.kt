/*
 * Action carrying shelf courses, current course id and shelf ids.
 */
package app.books

import com.landeto.redi.data.user.ShelfCourse

data class UpdateBookDrawer(val availableBooks: List<ShelfCourse>, val courseId: String?, val bookShelfIds: List<String>) : BookSelectionAction
