package app.math

import kotlinx.parcelize.Parcelize

/**
 * Root of a table, holding its body node.
 */

@Parcelize
data class TableRoot(

    val body:Node

): BlockNode()
{
    /**
     * Returns 0, so no file descriptor flag is reported.
     */
    override fun describeContents(): Int {
        return 0
    }

}
