package app.graphql

import v6.j0

data class CompleteLoginData(val completeLogin: CompleteLogin) : j0 {
  /**
   * toString prints the label Data instead of the class name.
   */
  override fun toString(): String = "Data(completeLogin=$completeLogin)"
}
