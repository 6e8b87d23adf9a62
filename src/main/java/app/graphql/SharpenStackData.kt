/*
 * Pairs a GraphQL __typename with a SharpenStack; toString prints it under the label Data1.
 */
package app.graphql

import sharpen.SharpenStack

data class SharpenStackData(
  val __typename: String,
  val sharpenStack: SharpenStack,
) {
  override fun toString(): String {
    return "Data1(__typename=$__typename, sharpenStack=$sharpenStack)"
  }
}
