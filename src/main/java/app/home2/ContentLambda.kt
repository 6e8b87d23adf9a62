/*
 * Wraps a call to ComposeUtils.contentScreen as a two-argument function, with the modifier, item,
 * content and callbacks captured at construction. When invoked, it renders that screen, passing
 * the stored flags with bit 0 forced on through RecomposeFlags.update.
 */
package app.home2

import app.compose.UiComposer
import app.layout.LayoutModifier
import app.learn.LearnState
import app.recompose.RecomposeFlags
import app.textfield.ComposeUtils
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val modifier: LayoutModifier,
    val item: LearnState,
    val content: Function2<Any?, Any?, Unit>,
    val onLoad: Function0<Unit>?,
    val onRetry: Function0<Unit>?,
    val onSelect: Function1<Any?, Unit>?,
    val flags: Int,
    val mask: Int,
    val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    fun render(composer: UiComposer, changed: Int) { when(variant) {
        0 -> { ComposeUtils.contentScreen(modifier, item, content, onLoad, onRetry, onSelect, composer, RecomposeFlags.update(flags or 1), mask) }
        else -> { ComposeUtils.contentScreen(modifier, item, content, onLoad, onRetry, onSelect, composer, RecomposeFlags.update(flags or 1), mask) }
    } }
    /**
     * The first argument must be a UiComposer and the second a Number, otherwise the casts throw
     * ClassCastException; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as UiComposer, (p2 as Number).toInt())
        return Unit
    }
}
