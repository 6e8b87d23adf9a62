/*
 * Renders a ComposableContent callback through renderEmpty for kind 0 or renderEmptyAlt otherwise,
 * with no skip check. Its own changed argument is discarded, and extra goes to changedFlags with
 * its low bit set, so extra 0 yields changedFlags(1).
 */
package app.progress2

import callbacks.ComposableContent
import composables.ContentComposables
import composition.UiComposer
import app.textfield.ComposeUtils
import kotlin.jvm.functions.Function2

class ComposableWrapperC(val callback: ComposableContent, val extra: Int, val kind: Int) : Function2<UiComposer, Int, Unit> {
    fun renderContent(composer: UiComposer, changed: Int) {
        when (kind) {
            0 -> ContentComposables.renderEmpty(callback, composer, ComposeUtils.changedFlags(extra or 1))
            else -> ContentComposables.renderEmptyAlt(callback, composer, ComposeUtils.changedFlags(extra or 1))
        }
    }
    override fun invoke(p1: UiComposer, p2: Int) {
        renderContent(p1, p2)
    }
}
