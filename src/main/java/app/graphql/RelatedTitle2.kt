/*
 * Related title that wraps a SharpenTitle fragment; toString prints the name RelatedTitle.
 */
package app.graphql

import sharpen.SharpenTitle

data class RelatedTitle2(
  val __typename: String,
  val sharpenTitle: SharpenTitle,
) {
  override fun toString(): String = "RelatedTitle(__typename=$__typename, sharpenTitle=$sharpenTitle)"
}
