package app.math

import kotlinx.parcelize.Parcelize

/**
 * Table cell: whether it is a header cell, and its content nodes.
 */

@Parcelize
data class TableCell(
    val header: Boolean,
    val data: List<Node>
): BlockNode()
{
    /**
     * 0 flags no file descriptors among the cell contents.
     */
    override fun describeContents(): Int {
        return 0
    }

}
