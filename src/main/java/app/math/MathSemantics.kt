package app.math

import kotlinx.parcelize.Parcelize

/**
 * Math semantics: the math node and its optional annotation.
 */

@Parcelize
 data class MathSemantics(
    val mathNode: Node,
    val annotation: Element? = null
) : MathElement()
{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * mathNode prints as Node[type=...]; a missing annotation prints as null.
     */
    override fun toString(): String {
        return "Semantics(mathNode=$mathNode, annotation=$annotation)"
    }

}
