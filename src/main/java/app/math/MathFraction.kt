package app.math

import kotlinx.parcelize.Parcelize

/**
 * Math fraction; its children are [Node] instances.
 */

@Parcelize
data class MathFraction (

    val children:List<Node>

) : MathElement()
{
    /**
     * Returns 0, since no contents are flagged as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
