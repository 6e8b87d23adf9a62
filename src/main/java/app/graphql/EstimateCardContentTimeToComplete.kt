/*
 * Holds an estimated count of seconds, which may be null.
 */
package app.graphql

data class EstimateCardContentTimeToComplete(
  val seconds: Int?,
)
