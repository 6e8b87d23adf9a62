package app.graphql

import v6.t0_2

data class RecommendationsData(
  val recommendations: Recommendations,
) : t0_2 {
  /**
   * Labelled Data in the printed form, so the class name never appears in logs.
   */
  override fun toString(): String = "Data(recommendations=$recommendations)"
}
