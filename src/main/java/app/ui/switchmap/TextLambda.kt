/*
 * Stores the arguments of a CardUtils.renderText call and replays them with the Composer passed to
 * invoke. Its flag handling differs from the sibling classes.
 */
package app.ui.switchmap

import c1.l0_2
import card.CardUtils
import app.textfield.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.compose.Composer
import x0.Modifier
import x1.d0_2
import x1.f_2

internal class TextLambda(
  val urn: Modifier,
  val alpha: Float,
  val color: Long,
  val typography: l0_2,
  val start: f_2,
  val maxLines: Int,
  val middle: d0_2,
  val end: f_2,
  val style: d0_2,
  val onClick: f_2,
  val timeout: Long,
  val padding: d0_2,
  val changedBits: Int,
  val defaultBits: Int,
  val defaultFlags: Int,
  val extra: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Here changedBits is passed raw ahead of the Composer. defaultBits is the value ORed with 1
    // (6 becomes 7), defaultFlags goes through updateChangedFlags, and extra is passed last as it
    // is.
    CardUtils.renderText(urn, alpha, color, typography, start, maxLines, middle, end,
      style, onClick, timeout, padding,
      changedBits, p1, updateChangedFlags(defaultBits or 0b1),
      updateChangedFlags(defaultFlags), extra)
  }
}
