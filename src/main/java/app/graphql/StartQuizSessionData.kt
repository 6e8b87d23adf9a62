/*
 * Mutation.Data root for starting a quiz session, printed by toString as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

public data class StartQuizSessionData(
  public val startQuizSession: StartQuizSession,
) : Mutation.Data {
  public override fun toString(): String = "Data(startQuizSession=$startQuizSession)"
}
