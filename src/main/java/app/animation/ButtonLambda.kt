/*
 * Stores every argument of one ChipWithLabel call, so that invoke can repeat the call with
 * whatever Composer it receives as its first argument.
 */
package app.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart lambda that re-invokes the chip with its captured arguments.
class ButtonLambda(
  val chip: LabelChip,
  val modifier: Modifier,
  val enabled: Boolean,
  val shape: c1.l0_2,
  val backgroundColor: Long,
  val contentColor: Long,
  val borderColor: Long,
  val disabledColor: Long,
  val contentPadding: v.i1_2,
  val text: String,
  val isLoading: Boolean,
  val onClick: () -> Unit,
  val changed: Int,
  val changed1: Int,
  val flags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?) {
    val composer = p1 as Composer
    (p2 as Number).toInt()
    // Every captured value passes through as it is, except changed, which has bit 1 set before it
    // goes to d0.j1_2.F1. changed1 goes to F1 as captured, and flags is passed directly.
    chip.ChipWithLabel(modifier, enabled, shape, backgroundColor, contentColor, borderColor, disabledColor, contentPadding, text, isLoading, onClick, composer, d0.j1_2.F1(changed or 1), d0.j1_2.F1(changed1), flags)
  }
}
