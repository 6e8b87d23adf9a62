/*
 * Wraps a SharpenStack with its __typename, and toString labels it Stack rather than Stack2.
 */
package app.graphql

import sharpen.SharpenStack

public data class Stack2(
  public val __typename: String,
  public val sharpenStack: SharpenStack,
) {
  public override fun toString(): String =
      "Stack(__typename=$__typename, sharpenStack=$sharpenStack)"
}
