package app.dialog

/**
 * Shared handler that ignores its argument. One instance serves every caller.
 */
object NoOpClickHandler : (x1.b0_2) -> Unit {
    override operator fun invoke(it: x1.b0_2) {}
}
