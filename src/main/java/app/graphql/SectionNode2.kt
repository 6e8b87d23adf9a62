/*
 * Node holding a typename and one SharpenSection value; toString prints it under the label "Node".
 */
package app.graphql

import sharpen.SharpenSection

public data class SectionNode2(
  public val __typename: String,
  public val sharpenSection: SharpenSection,
) {
  override fun toString(): String = "Node(__typename=${__typename}, sharpenSection=$sharpenSection)"
}
