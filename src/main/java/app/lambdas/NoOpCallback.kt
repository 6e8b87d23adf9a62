package app.lambdas

/** Callback that does nothing. */
object NoOpCallback : () -> Unit {
    /**
     * Has no side effects, so calling it any number of times changes nothing.
     */
    override fun invoke() = Unit
}
