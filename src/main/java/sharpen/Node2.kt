/*
 * Holds a __typename and SharpenStack; toString labels it Node.
 */
package sharpen

data class Node2  (
	val __typename: String, val sharpenStack: SharpenStack
) {
    override fun toString(): String = "Node(__typename=$__typename, sharpenStack=$sharpenStack)"
}
