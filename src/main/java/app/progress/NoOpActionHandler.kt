/*
 * A singleton Preferences handler that does nothing with any action.
 */
package app.progress

object NoOpActionHandler : (Preferences) -> Unit {
    override fun invoke(action: Preferences) {
        return
    }
}
