package app.graphql

public data class StartQuizSessionData(
  public val startQuizSession: StartQuizSession,
) : v6.j0 {
  /**
   * Response wrapper; toString prints "Data(...)" rather than the class name.
   */
  public override fun toString(): String = "Data(startQuizSession=$startQuizSession)"
}
