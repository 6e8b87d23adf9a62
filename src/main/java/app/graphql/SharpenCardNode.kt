/*
 * Node wrapping a SharpenCard plus its typename; toString labels it Node.
 */
package app.graphql

import sharpen.SharpenCard

data class SharpenCardNode(
    val __typename: String,
    val sharpenCard: SharpenCard,
) {
    override fun toString(): String = "Node(__typename=$__typename, sharpenCard=$sharpenCard)"
}
