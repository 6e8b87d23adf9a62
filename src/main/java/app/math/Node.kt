package app.math

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tree node: its element type and the links to its neighbours.
 */
@Parcelize
data class Node(
    val type: Element,
    val links: NodeLinks

): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    // Only the type is printed; links stay out, so printing never walks neighbouring nodes.
    override fun toString(): String {
        return "Node[type=$type]"
    }

    constructor(type: Element): this(type, NodeLinks())

}
