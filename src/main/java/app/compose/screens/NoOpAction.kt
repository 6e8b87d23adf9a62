package app.compose.screens

/**
 * Singleton callback that returns immediately when called, performing no work.
 */
object NoOpAction : Function0<Unit> {

    override fun invoke() {
    }
}
