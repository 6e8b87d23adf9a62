/*
 * Runs one of three composable bodies through eo.d_2's method I, chosen by kind, with p3 always
 * the Composer and p4 the change flags. Kind 0 hands the captured painter and description to
 * androidx.compose.foundation.a_2.b with a filter built from the tint. Kind 1 acts only when
 * visible. Any other kind builds an AdaptiveLayout from a ProfileNavigator and a HistoryViewModel.
 */
package app.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.adaptive.AdaptiveLayouts
import app.callbacks.CallbackLambda
import app.history.HistoryLambdas
import app.history.ScreenState
import app.lambdas.ScreenStateLambda
import app.layout.PaneState
import app.navigation.ProfileNavigator
import app.screens.HistoryPaneLambda
import app.textfield.ComposeUtils
import app.widgets.PaneSlotLambda
import com.landeto.redi.ui.screen.history.HistoryViewModel
import kotlin.jvm.internal.Lambda

// Several composable lambda bodies sharing one class; kind selects the body.
class ContentLambda : Lambda<Unit>, eo.d_2 {
  val kind: Int
  val first: Any?
  val second: Any?
  val changed: Int

  /**
   * Always selects body 0, while the other constructor takes kind as an argument.
   */
  constructor(painter: f1.b_2, contentDescription: String, changed: Int) : super(4) {
    kind = 0
    first = painter
    second = contentDescription
    this.changed = changed
  }

  /**
   * Any kind other than 0 or 1 reaches the else branch, whose casts need first to be a
   * ProfileNavigator and second a HistoryViewModel.
   */
  constructor(first: Any?, changed: Int, second: Any?, kind: Int) : super(4) {
    this.kind = kind
    this.first = first
    this.changed = changed
    this.second = second
  }

  override fun I(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    when (kind) {
      0 -> {
        p1 as v.u_2
        val tint = (p2 as c1.q_2).a
        val composer = p3 as Composer
        val changedFlags = (p4 as Number).toInt()
        // Skip when the tint is unchanged and the composer allows skipping.
        val flags = if ((changedFlags and 0x70) == 0) changedFlags or (if (!composer.changed(tint)) 16 else 32) else changedFlags
        // Skipping also needs bit 128 from the caller. For example, changedFlags 128 with an
        // unchanged tint gives 144, and 144 and 0x2d1 is still 144.
        if ((flags and 0x2d1) == 144 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val modifier = androidx.compose.foundation.layout.a_2.v(Modifier, ComposeUtils.currentGridDimensions(composer).defaultGrid.size)
          val colorFilter = io.sentry.hints.i_2.y(5, tint)
          // For example, changed 0x380 shifts down to 0x70, so this argument becomes 0x78.
          androidx.compose.foundation.a_2.b(first as f1.b_2, second as String, modifier, null, null, 0.0F, colorFilter, composer,
              ((changed shr 3) and 0x70) or 8, 56)
        }
        return Unit
      }
      1 -> {
        p1 as p.r_2
        val visible = p2 as Boolean
        val composer = p3 as Composer
        (p4 as Number).toInt()
        if (visible) {
          val content = ScreenStateLambda(second as ScreenState, 22)
          val function = first as Function0<*>
          // Remembers the callback wrapper keyed on the captured function.
          composer.startReplaceableGroup(1157296644)
          val functionChanged = composer.changed(function)
          var remembered = composer.rememberedValue()
          // The wrapper is rebuilt only on the first composition or when composer.changed reports
          // a different function, so recompositions reuse one CallbackLambda.
          if (functionChanged || remembered === Composer.Empty) {
            remembered = CallbackLambda(25, function)
            composer.updateRememberedValue(remembered)
          }
          composer.endReplaceableGroup()
          kotlin.jvm.internal.p_2.D(content, remembered as Function0<*>, composer, 0)
        }
        return Unit
      }
      else -> {
        val state = p1 as PaneState
        val content = p2 as eo.c_2
        val composer = p3 as Composer
        val changedFlags = (p4 as Number).toInt()
        var flags: Int
        if ((changedFlags and 0xe) == 0) {
          flags = (if (composer.changed(state)) 4 else 2) or changedFlags
        } else {
          flags = changedFlags
        }
        if ((changedFlags and 0x70) == 0) {
          flags = (if (!composer.changedInstance(content)) 16 else 32) or flags
        }
        // State adds 2 when unchanged or 4 when changed, and content adds 16 or 32. With both
        // unchanged and the caller's bit 128 set, flags is 146 and the body can skip.
        if ((flags and 0x2db) == 146 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val navigator = first as ProfileNavigator
          // Both slots capture navigator, changed, content and flags, and the second slot also
          // gets the HistoryViewModel and state.
          AdaptiveLayouts.AdaptiveLayout(
              to.i0.y0(-566609167, composer, PaneSlotLambda(navigator, changed, content, flags, 12)),
              to.i0.y0(206432784, composer, HistoryPaneLambda(second as HistoryViewModel, navigator, changed, state, content, flags)),
              HistoryLambdas.thirdSlot, composer, 54, 0)
        }
        return Unit
      }
    }
  }
}
