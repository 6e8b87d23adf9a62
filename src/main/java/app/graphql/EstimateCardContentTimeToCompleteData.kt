package app.graphql

import v6.t0_2

public data class EstimateCardContentTimeToCompleteData(
  public val estimateCardContentTimeToComplete: EstimateCardContentTimeToComplete,
) : t0_2 {
  /**
   * toString labels the value "Data", not the class name, so it reads like other Data outputs.
   */
  override fun toString(): String = "Data(estimateCardContentTimeToComplete=$estimateCardContentTimeToComplete)"
}
