/*
 * Holds a Node and an optional background color; toString labels them NavArgs.
 */
package app.navigation4

import app.math.Node

data class NodeColorArgs(
  val node: Node,
  val backgroundColor: Int?,
) {
  override fun toString(): String = "NavArgs(node=$node, backgroundColor=$backgroundColor)"
}
