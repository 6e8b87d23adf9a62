/*
 * Carries a single non-null earnedAt timestamp as a kotlinx.datetime Instant.
 */
package sharpen

data class OnUserAward(
  val earnedAt: kotlinx.datetime.Instant
)
