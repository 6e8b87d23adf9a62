package app.graphql

import v6.t0_2

data class AwardsData(
  val awards: List<Award>
) : t0_2 {
  /**
   * Prints as Data, the same label several other response data classes use.
   */
  override fun toString(): String = "Data(awards=$awards)"
}
