/*
 * Holds the optional course id passed to the awards destination.
 */
package app.navigation4

public data class AwardsArgs(
    public val courseId: String?
) {
    override fun toString(): String = "NavArgs(courseId=$courseId)"
}
