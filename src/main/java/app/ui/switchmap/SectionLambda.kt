/*
 * Replays one of three tab-bar renderers with the same captured arguments, with switchCase picking
 * which one runs. 0 selects renderTabBar, 1 selects renderTabBarWithBadge, and every other value
 * falls through to renderTabBarCompact.
 */
package app.ui.switchmap

import app.navigation2.HomeTab
import app.textfield.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.compose.Composer
import tabs.ComposeHelpers
import x0.Modifier

internal class SectionLambda(
  val urn: Modifier,
  val items: List<Any>,
  val state: HomeTab,
  val onAction: (Any) -> Unit,
  val extras: Map<Any, Any>,
  val changedBits: Int,
  val flags: Int,
  val switchCase: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
  /**
   * The changed parameter is never read. Every branch instead derives its flags from the stored
   * changedBits with the lowest bit set, and passes flags through unmodified.
   */
  fun renderSection(composer: Composer, changed: Int) {
    when (switchCase) {
      0 -> ComposeHelpers.renderTabBar(urn, items, state, onAction, extras, composer,
          updateChangedFlags(changedBits or 0b1), flags)
      1 -> ComposeHelpers.renderTabBarWithBadge(urn, items, state, onAction, extras, composer,
          updateChangedFlags(changedBits or 0b1), flags)
      else -> ComposeHelpers.renderTabBarCompact(urn, items, state, onAction, extras, composer,
          updateChangedFlags(changedBits or 0b1), flags)
    }
  }

  override fun invoke(p1: Composer, p2: Int) {
    renderSection(p1, p2)
  }
}
