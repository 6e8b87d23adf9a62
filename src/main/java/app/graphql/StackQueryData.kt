package app.graphql

import v6.t0_2

data class StackQueryData(
  val stack: Stack2,
) : t0_2 {
  /**
   * Prints the same way as StackData, so logs cannot tell the two apart.
   */
  override fun toString(): String = "Data(stack=$stack)"
}
