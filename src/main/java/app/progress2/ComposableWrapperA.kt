/*
 * Wraps a card rendering call as a function of a composer and an int, holding every card argument
 * as a field. Kind 0 renders through CardUtils.renderCard, and any other kind uses
 * Widgets.renderCardAlt with the same arguments.
 */
package app.progress2

import androidx.compose.ui.Modifier
import cards.CardUtils
import composition.UiComposer
import app.textfield.ComposeUtils
import widgets.Widgets
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ComposableWrapperA(val modifier: Modifier, val enabled: Boolean, val label: String, val selected: Boolean, val shape: Int, val onClick: Function0<Unit>, val bits: Int, val extra: Int, val kind: Int) : Function2<UiComposer, Int, Unit> {
    fun renderContent(composer: UiComposer, changed: Int) {
        when (kind) {
            // The incoming changed value is ignored. The lowest bit of bits is forced on before
            // changedFlags, so bits 4 becomes 5.
            0 -> CardUtils.renderCard(modifier, enabled, label, selected, shape, onClick, composer, ComposeUtils.changedFlags(bits or 1), extra)
            else -> Widgets.renderCardAlt(modifier, enabled, label, selected, shape, onClick, composer, ComposeUtils.changedFlags(bits or 1), extra)
        }
    }
    override fun invoke(p1: UiComposer, p2: Int) {
        renderContent(p1, p2)
    }
}
