package app.lambdas

/**
 * The scores are to be loaded again. Kotlin form of ReloadState.java (Kotlin callers use the
 * singleton as a value).
 */
object ReloadState : ScoresEvent {
    override fun toString(): String = "Reload"
}
