/*
 * A shared callback that accepts any action menu signal and ignores it.
 */
package app.actionmenu

object NoOpEventHandler : (ActionMenuSignal) -> Unit {
    override fun invoke(event: ActionMenuSignal) {
    }
}
