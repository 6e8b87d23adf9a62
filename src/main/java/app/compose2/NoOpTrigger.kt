/*
 * Object implementing Function0 whose invoke body is empty, so calls do nothing.
 */
package app.compose2

object NoOpTrigger : Function0<Unit> {

    override fun invoke() {
    }
}
