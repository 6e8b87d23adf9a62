/*
 * Wraps a SharpenCard with its __typename, and toString prints it under the name Card.
 */
package app.graphql

import sharpen.SharpenCard

public data class Card4(
  public val __typename: String,
  public val sharpenCard: SharpenCard,
) {
  public override fun toString(): String =
      "Card(__typename=$__typename, sharpenCard=$sharpenCard)"
}
