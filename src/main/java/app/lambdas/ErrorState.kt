package app.lambdas

/**
 * The scores failed to load. Kotlin form of ErrorState.java (Kotlin callers use the singleton as a
 * value, as in send(ErrorState)).
 */
object ErrorState : ScoresEvent {
    override fun toString(): String = "Error"
}
