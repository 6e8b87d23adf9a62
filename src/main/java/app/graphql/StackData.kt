package app.graphql

import v6.t0_2

data class StackData(
  val stack: Stack4,
) : t0_2 {
  /**
   * Same printed format as StackQueryData; only the stack contents differ.
   */
  override fun toString(): String = "Data(stack=$stack)"
}
