/*
 * Pairs a GraphQL __typename with a SharpenAsset; toString prints it under the label Thumbnail.
 */
package app.graphql

import sharpen.SharpenAsset

data class Thumbnail3(
  val __typename: String,
  val sharpenAsset: SharpenAsset,
) {
  override fun toString(): String {
    return "Thumbnail(__typename=$__typename, sharpenAsset=$sharpenAsset)"
  }
}
