/*
 * Forwards the captured VersionCheckResult and content callback to CardUtils.renderVersionCard
 * when invoked with a Composer.
 */
package ui.compose

import app.deck.VersionCheckResult
import card.CardUtils
import app.textfield.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.compose.Composer

internal class ContentLambda(
  val modifier: VersionCheckResult,
  val content: (Any) -> Unit,
  val changedBits: Int,
  val switchCase: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
  /**
   * The changed argument is not read. The flags passed on are always changedBits with bit 0 set,
   * run through updateChangedFlags.
   */
  fun renderContent(composer: Composer, changed: Int) {
    when (switchCase) {
      0 -> CardUtils.renderVersionCard(modifier, content, composer,
          updateChangedFlags(changedBits or 0b1))
      else -> CardUtils.renderVersionCard(modifier, content, composer,
          updateChangedFlags(changedBits or 0b1))
    }
  }

  override fun invoke(p1: Composer, p2: Int) {
    renderContent(p1, p2)
  }
}
