package app.math

import kotlinx.parcelize.Parcelize

/**
 * Fenced math container: its open and close fences, its separators and its children.
 */
@Parcelize
data class MathFenced (
    val open: String,
    val close: String,
    val separators: String,
    val children:List<Node>
) : MathElement()
{
    override fun describeContents(): Int
    = 0

    /**
     * Each child prints as Node[type=...], so child links are never expanded here.
     */
    override fun toString(): String {
        return "MathFencedContainer(open=$open, close=$close, separators=$separators, children=$children)"
    }

}
