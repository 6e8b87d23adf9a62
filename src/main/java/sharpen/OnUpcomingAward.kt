/*
 * Carries a single non-null needs string and nothing else.
 */
package sharpen

data class OnUpcomingAward(
  val needs: String
)
