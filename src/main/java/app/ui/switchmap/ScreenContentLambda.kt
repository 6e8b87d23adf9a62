/*
 * Holds every argument of a CardUtils.renderScreenContent call and replays it each time invoke
 * receives a Composer. The stored values are forwarded in declaration order, with the Composer
 * slotted in after onClick.
 */
package app.ui.switchmap

import app.content3.ContentCardDataItem
import c1.l0_2
import card.CardUtils
import app.textfield.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.compose.Composer
import p1.j_2
import app.dispatch.x_2
import x0.Modifier
import x0.c_2
import x1.d0_2

internal class ScreenContentLambda(
  val urn: Modifier,
  val alpha: Float,
  val color: Long,
  val shape: ContentCardDataItem,
  val border: x_2,
  val elevation: c_2,
  val typography: l0_2,
  val padding: j_2,
  val maxLines: Int,
  val start: d0_2,
  val middle: d0_2,
  val end: d0_2,
  val style: Int,
  val onClick: () -> Unit,
  val changedBits: Int,
  val defaultBits: Int,
  val defaultFlags: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // The second invoke argument is unused. Only changedBits is ORed with 1, for example 2
    // becoming 3, while defaultBits passes through updateChangedFlags unchanged and defaultFlags
    // goes through raw.
    CardUtils.renderScreenContent(urn, alpha, color, shape, border, elevation,
      typography, padding, maxLines, start, middle, end, style, onClick, p1,
      updateChangedFlags(changedBits or 0b1), updateChangedFlags(defaultBits),
        defaultFlags)
  }
}
