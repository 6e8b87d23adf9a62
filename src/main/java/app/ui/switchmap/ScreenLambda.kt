/*
 * Captures a ComposeHelpers.renderScreenTab call and repeats it with the Composer given to invoke.
 * Unlike the sibling classes, defaultBits reaches the call without going through
 * updateChangedFlags.
 */
package app.ui.switchmap

import app.navigation2.HomeTab
import app.textfield.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.compose.Composer
import tabs.ComposeHelpers
import u.m_2
import x0.Modifier

internal class ScreenLambda(
  val urn: Modifier,
  val state: HomeTab,
  val enabled: Boolean,
  val visible: Boolean,
  val onClick: () -> Unit,
  val style: m_2,
  val startTime: Long,
  val endTime: Long,
  val changedBits: Int,
  val defaultBits: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // changedBits is ORed with 1 before updateChangedFlags, so 0 becomes 1. The p2 argument is
    // ignored.
    ComposeHelpers.renderScreenTab(urn, state, enabled, visible, onClick, style, startTime,
      endTime, p1, updateChangedFlags(changedBits or 0b1), defaultBits)
  }
}
