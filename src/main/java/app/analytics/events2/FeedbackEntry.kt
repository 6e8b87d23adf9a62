package app.analytics.events2

import app.learn.CardDisplayItem
import kotlinx.datetime.Instant as Timestamp2

/** Containing the feedback chart data for each card */
data class FeedbackEntry @JvmOverloads constructor(
  val title: String,
  val highestScorePercent: Float,
  val initialScorePercent: Float,
  val latestScorePercent: Float,
  val lastCompletedAt: Timestamp2? = null,
  val card: CardDisplayItem? = null
)
