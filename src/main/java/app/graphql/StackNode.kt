/*
 * Holds a stack's typename, its Cards2 list and SharpenStack fields.
 */
package app.graphql

import sharpen.SharpenStack

data class StackNode(
  val __typename: String,
  val cards: Cards2,
  val sharpenStack: SharpenStack,
)
