package app.lambdas

/** Error callback that ignores the error. */
object IgnoreThrowable : (Throwable) -> Unit {
    /**
     * Drops the throwable without logging it, so errors passed here leave no trace.
     */
    override fun invoke(throwable: Throwable) = Unit
}
