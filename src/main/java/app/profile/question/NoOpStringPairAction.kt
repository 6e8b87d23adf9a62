package app.profile.question

/** Intentional no-op for (String, String) callbacks where no action is needed. */
object NoOpStringPairAction : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) = Unit
}
