/*
 * Wraps a ComposableContent callback as a function of a composer and changed bits. Kind 0 renders
 * it with renderEmpty and any other kind with renderEmptyAlt, always passing 0 as the changed
 * argument.
 */
package app.progress2

import callbacks.ComposableContent
import composables.ContentComposables
import composition.UiComposer
import kotlin.jvm.functions.Function2

class ComposableWrapperB(val callback: ComposableContent, val kind: Int) : Function2<UiComposer, Int, Unit> {
    fun renderContent(composer: UiComposer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips when changed masked with 11 equals 2 and the composer reports skipping. So
                // changed 2 or 6 can skip, while changed 3 masks to 3 and always renders.
                if ((changed and 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ContentComposables.renderEmpty(callback, composer, 0)
                }
            }
            else -> {
                if ((changed and 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ContentComposables.renderEmptyAlt(callback, composer, 0)
                }
            }
        }
    }
    override fun invoke(p1: UiComposer, p2: Int) {
        renderContent(p1, p2)
    }
}
