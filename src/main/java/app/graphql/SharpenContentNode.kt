/*
 * Node wrapping a SharpenContent plus its typename; toString prints it labelled Node.
 */
package app.graphql

import sharpen.SharpenContent

data class SharpenContentNode(
    val __typename: String,
    val sharpenContent: SharpenContent,
) {
    override fun toString(): String = "Node(__typename=$__typename, sharpenContent=$sharpenContent)"
}
