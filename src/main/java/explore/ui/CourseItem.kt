/*
 * A course offered as one kind of SubjectSelection, with value equality so two items with the same
 * courseId and title compare and hash as equal.
 */
package explore.ui

class CourseItem(
    val courseId: String,
    val title: String
) : SubjectSelection {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseItem) return false

        if (this.courseId != other.courseId) return false
        if (this.title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.courseId.hashCode()
        result = 31 * result + this.title.hashCode()
        return result
    }

    override fun toString(): String {
        return "Course(courseId=" + this.courseId + ", title=" + this.title + ")"
    }
}
