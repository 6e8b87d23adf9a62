package app.graphql

import v6.t0_2

data class StackData3(
  val stack: Card2,
) : t0_2 {
  /**
   * Prints as "Data(...)", so log lines omit the class name.
   */
  override fun toString(): String = "Data(stack=$stack)"
}
