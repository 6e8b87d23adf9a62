/*
 * Records a video's Instant date, its activity flag and its optional seconds watched.
 */
package sharpen

import kotlinx.datetime.Instant as Timestamp2

data class OverviewVideo(
  val __typename: String,
  val date: Timestamp2,
  val hasActivity: Boolean,
  val secondsWatched: Double?
)
