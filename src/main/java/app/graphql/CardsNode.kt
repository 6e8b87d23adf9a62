/*
 * Holds a node's typename, its cards and SharpenStack fields; toString labels it Node.
 */
package app.graphql

import sharpen.SharpenStack

public data class CardsNode(
  public val __typename: String,
  public val cards: Cards3,
  public val sharpenStack: SharpenStack,
) {
  override fun toString(): String = "Node(__typename=$__typename, cards=$cards, sharpenStack=$sharpenStack)"
}
