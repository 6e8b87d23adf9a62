/*
 * Singleton callback that accepts an ActionMenuSignal and ignores it entirely.
 */
package app.content6

import app.actionmenu.ActionMenuSignal

object IgnoreEventLambda : (ActionMenuSignal) -> Unit {
    override fun invoke(it: ActionMenuSignal) {
    }
}
