package app.math

import kotlinx.parcelize.Parcelize

/**
 * A list item and its child nodes.
 */

@Parcelize
data class ListItem(
    val children: List<Node>
) : BlockNode()
{
    /**
     * 0 flags no file descriptors among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

}
