/*
 * Builds a transition spec that ignores its argument. Entry combines a fade and a scale, each with
 * its own tween, and exit is a fade with a third tween.
 */
package app.ui.screen

import app.textfield.ComposeUtils
import app.ui.screen.x_2
import specs.Tweens

object NullTransitionSpecs : (x_2) -> Any {

    override fun invoke(p1: x_2): Any {
        return ComposeUtils.combine(
            EnterExit.fadeEnter(Tweens.create(0xdc, 0x5a, null, 4), 2)
                .combinedWith(EnterExit.scaleEnter(Tweens.create(0xdc, 0x5a, null, 4))),
            EnterExit.fadeExit(Tweens.create(0x5a, 0x0, null, 6), 2)
        )
    }
}
