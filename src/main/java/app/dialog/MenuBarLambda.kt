/*
 * Captures the arguments of ScreenComposables.Bar and calls it again with them when invoked, using
 * the stored changedFlags with the lowest bit set and passed through ChangedFlags.update instead
 * of the incoming changed value.
 */
package app.dialog

import app.compose.Composer
import app.foundation.BarState
import app.layout.Insets
import app.runtime.ChangedFlags
import kotlin.jvm.internal.Lambda

class MenuBarLambda(val state: BarState, val insets: Insets, val color: Long, val startContent: Function2<Composer, Int, Unit>, val endContent: Function2<Composer, Int, Unit>, val changedFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ScreenComposables.Bar(state, insets, color, startContent, endContent, composer, ChangedFlags.update(changedFlags or 1))
    }
}
