/*
 * Wraps a SharpenTitle for a related title, and toString prints it under the name RelatedTitle.
 */
package app.graphql

import sharpen.SharpenTitle

public data class RelatedTitle3(
  public val __typename: String,
  public val sharpenTitle: SharpenTitle,
) {
  public override fun toString(): String =
      "RelatedTitle(__typename=$__typename, sharpenTitle=$sharpenTitle)"
}
