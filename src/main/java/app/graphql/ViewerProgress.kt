/*
 * Holds the viewer's progress object with its typename and an optional last-opened instant,
 * compared field by field.
 */
package app.graphql

import kotlinx.datetime.Instant as Timestamp2

class ViewerProgress(
    val typename: String,
    val lastOpenedAt: Timestamp2?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ViewerProgress) {
            return false
        }
        if (this.typename != other.typename) {
            return false
        }
        if (this.lastOpenedAt != other.lastOpenedAt) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // A kotlinx Instant compares by value, so equal moments hash alike. A null lastOpenedAt
        // adds 0, which leaves the result at 31 * typename.hashCode().
        result = 31 * result + (lastOpenedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewerProgress(__typename=$typename, lastOpenedAt=$lastOpenedAt)"
    }
}
