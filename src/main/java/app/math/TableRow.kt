package app.math

import kotlinx.parcelize.Parcelize

/**
 * Table row, holding its cells.
 */

@Parcelize
data class TableRow(
    val cells: List<Node>
): BlockNode()
{
    /**
     * 0 marks that the cells carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
