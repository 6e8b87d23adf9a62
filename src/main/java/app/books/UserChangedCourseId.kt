/*
 * Action reporting that the user picked a different course id.
 */
package app.books

data class UserChangedCourseId(

    val courseId : String
    ) : BookSelectionAction
