package app.math

import kotlinx.parcelize.Parcelize

/**
 * Body of a table, holding its rows.
 */

@Parcelize
data class TableBody(
    val rows: List<Node>
): BlockNode()
{
    /**
     * 0 marks that the rows carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
