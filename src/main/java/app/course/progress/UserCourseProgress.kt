/*
 * Records whether a user has completed one course, identified by courseId. Equality and hashing
 * use both fields.
 */
package app.course.progress

class UserCourseProgress(val courseId: String, val isCompleted: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserCourseProgress) return false
        if (courseId != other.courseId) return false
        if (isCompleted != other.isCompleted) return false
        return true
    }

    override fun hashCode(): Int {
        var result = courseId.hashCode()
        // The Boolean adds 1 or 0, so completed and uncompleted entries for the same course hash
        // differently.
        result = 31 * result + (if (isCompleted) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "UserCourseProgress(courseId=$courseId, isCompleted=$isCompleted)"
    }
}
