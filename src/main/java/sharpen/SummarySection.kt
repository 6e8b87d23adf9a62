/*
 * Plain value holder: a typename, an Instant date and a hasActivity flag.
 */
package sharpen

import kotlinx.datetime.Instant as o_2

data class SummarySection(
  public val __typename: String,
  public val date: o_2,
  public val hasActivity: Boolean,
)
