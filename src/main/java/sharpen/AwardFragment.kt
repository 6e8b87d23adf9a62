/*
 * Immutable GraphQL fragment data for an earned award, with display text, colour, icon and
 * animation URLs, and an earnedAt instant.
 */
package sharpen

import app.graphql.types.AwardCategoryType
import app.graphql.types.AwardType2
import com.apollographql.apollo3.api.Fragment
import kotlinx.datetime.Instant as Timestamp2

data class AwardFragment(
  val type: AwardType2,
  val name: String,
  val description: String,
  val category: AwardCategoryType,
  val bgColorInHex: String,
  val iconUrl: String,
  val animationUrl: String,
  val earnedAt: Timestamp2,
) : Fragment.Data
