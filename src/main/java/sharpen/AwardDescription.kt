package sharpen

import app.graphql.types.AwardCategoryType
import app.graphql.types.AwardType2
import v6.d0_2

/**
 * All display strings are required; onUserAward and onUpcomingAward may each be null.
 */
data class AwardDescription(
  val __typename: String,
  val type: AwardType2,
  val name: String,
  val description: String,
  val category: AwardCategoryType,
  val bgColorInHex: String,
  val iconUrl: String,
  val animationUrl: String,
  val onUserAward: OnUserAward?,
  val onUpcomingAward: OnUpcomingAward?
) : d0_2
