/*
 * Stores the arguments of a CourseMapper.renderPaired call so that invoking it with a Composer
 * repeats that call. Of the flag values, only changedBits and defaultBits are rewritten, and the
 * Int passed to invoke is ignored.
 */
package app.ui.switchmap

import app.navigation2.HomeTab
import course.CourseMapper
import app.textfield.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.compose.Composer
import theme.Theme

internal class PairedLambda(
  val urn: HomeTab,
  val alpha: Float,
  val first: Pair<Any, Any?>,
  val second: Pair<Any, Any?>,
  val third: Pair<Any, Any?>,
  val header: (Composer, Int) -> Unit,
  val footer: (Composer, Int) -> Unit,
  val body: (Composer, Int) -> Unit,
  val onChanged: (Any) -> Unit,
  val onDismiss: () -> Unit,
  val content: (Composer, Int) -> Unit,
  val theme: Theme,
  val changedBits: Int,
  val defaultBits: Int,
  val defaultFlags: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // changedBits has its lowest bit set before updateChangedFlags, so 4 becomes 5 and 5 stays 5.
    // defaultBits goes through updateChangedFlags as it is, and defaultFlags is passed raw.
    CourseMapper.renderPaired(urn, alpha, first, second, third, header, footer,
      body, onChanged, onDismiss, content, theme,
      p1, updateChangedFlags(changedBits or 0b1), updateChangedFlags(defaultBits),
        defaultFlags)
  }
}
