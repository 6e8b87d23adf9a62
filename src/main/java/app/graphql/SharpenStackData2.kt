/*
 * Pairs a __typename with a SharpenStack. Its toString prints the label "Data1" rather than the
 * class name.
 */
package app.graphql

import sharpen.SharpenStack

data class SharpenStackData2(
    val __typename: String,
    val sharpenStack: SharpenStack,
) {
    override fun toString() = "Data1(__typename=${__typename}, sharpenStack=$sharpenStack)"
}
