package app.math

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Links of a node to its parent, children and siblings.
 */
@Parcelize
data class NodeLinks(
    val parent: Node? = null,
    val firstChild: Node? = null,
    val lastChild: Node? = null,
    val previous: Node? = null,
    val next: Node? = null
) : Parcelable
{
    // Only the downward and forward links take part, so comparing or hashing never walks back up the tree.
    override fun equals(other: Any?): Boolean {
        if (other !is NodeLinks) return false
        return firstChild == other.firstChild && next == other.next
    }

    // Uses the same two links as equals, so equal links hash alike; a missing link counts as 0, so
    // links with none hash to 0.
    override fun hashCode(): Int {
        return (firstChild ?: 0).hashCode() * 11 + (next ?: 0).hashCode() * 7
    }

    override fun toString(): String {
        // Each linked node prints only its type, so this output stays finite.
        return "RediNodeLinks(parent=$parent, firstChild=$firstChild, lastChild=$lastChild, previous=$previous, next=$next)"
    }

}
