/*
 * Forwards a modifier and a one-argument content function to Widgets.renderWithContent for kind 0,
 * or to ContentComposables.renderWithContentAlt for any other kind.
 */
package app.progress2

import androidx.compose.ui.Modifier
import composables.ContentComposables
import composition.UiComposer
import app.textfield.ComposeUtils
import widgets.Widgets
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ComposableWrapperD(val modifier: Modifier, val content: Function1<Any, Unit>, val bits: Int, val flags: Int, val kind: Int) : Function2<UiComposer, Int, Unit> {
    fun renderContent(composer: UiComposer, changed: Int) {
        when (kind) {
            // The low bit of bits is set before changedFlags, so bits 2 becomes 3. flags passes
            // through untouched, and the changed value given at invoke time is unused.
            0 -> Widgets.renderWithContent(modifier, content, composer, ComposeUtils.changedFlags(bits or 1), flags)
            else -> ContentComposables.renderWithContentAlt(modifier, content, composer, ComposeUtils.changedFlags(bits or 1), flags)
        }
    }
    override fun invoke(p1: UiComposer, p2: Int) {
        renderContent(p1, p2)
    }
}
