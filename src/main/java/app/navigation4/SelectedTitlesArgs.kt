/*
 * Wraps the content-id array passed to the selected titles dialog. Equality, hashing and text are
 * based on the array's elements and not on its identity.
 */
package app.navigation4

import java.util.Arrays

class SelectedTitlesArgs(
    val displayedContentIds: Array<String>
) {
    override fun hashCode(): Int = Arrays.hashCode(displayedContentIds)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedTitlesArgs) return false
        // Arrays are compared by contents
        if (!Arrays.equals(displayedContentIds, other.displayedContentIds)) return false
        return true
    }

    /**
     * Prints the elements, for example [a, b].
     */
    override fun toString(): String = "NavArgs(displayedContentIds=${Arrays.toString(displayedContentIds)})"
}
