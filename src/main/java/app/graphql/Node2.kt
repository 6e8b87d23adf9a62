/*
 * Pairs a concept number for a course with a SharpenStack fragment; toString reports the class as
 * Node, not Node2.
 */
package app.graphql

import sharpen.SharpenStack

data class Node2(
  val __typename: String,
  val conceptNumberByCourseId: Int,
  val sharpenStack: SharpenStack,
) {
  override fun toString(): String =
    "Node(__typename=$__typename, conceptNumberByCourseId=$conceptNumberByCourseId, sharpenStack=$sharpenStack)"
}
