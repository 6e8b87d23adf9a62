/*
 * Immutable fragment data for one award: display strings, an icon and animation URL, and two
 * nullable sub-objects that may each be absent.
 */
package sharpen

import app.graphql.types.AwardCategoryType
import app.graphql.types.AwardType2
import com.apollographql.apollo3.api.Fragment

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
) : Fragment.Data
