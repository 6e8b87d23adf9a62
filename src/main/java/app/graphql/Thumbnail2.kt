/*
 * Thumbnail result wrapping a SharpenAsset; toString prints it as Thumbnail.
 */
package app.graphql

import sharpen.SharpenAsset

data class Thumbnail2(
    val typename: String,
    val sharpenAsset: SharpenAsset
) {
    override fun toString(): String = "Thumbnail(__typename=$typename, sharpenAsset=$sharpenAsset)"
}
