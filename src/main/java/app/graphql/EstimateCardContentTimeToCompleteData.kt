/*
 * Wraps the single estimateCardContentTimeToComplete result as the Data type a query returns;
 * toString labels it "Data".
 */
package app.graphql

import com.apollographql.apollo3.api.Query


public data class EstimateCardContentTimeToCompleteData(
  public val estimateCardContentTimeToComplete: EstimateCardContentTimeToComplete,
) : Query.Data {
  override fun toString(): String = "Data(estimateCardContentTimeToComplete=$estimateCardContentTimeToComplete)"
}
