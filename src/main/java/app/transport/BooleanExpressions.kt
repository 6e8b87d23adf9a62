package app.transport

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate

/**
 * Apollo's boolean-expression helpers (the file facade com.apollographql.apollo3.api.BooleanExpressions,
 * which Kotlin cannot name as a class), under the name the fragment adapters call them by: a type
 * condition is evaluated against the object's __typename and the operation's variables.
 */
object BooleanExpressions {
  fun possibleTypes(vararg typenames: String): BooleanExpression<BPossibleTypes> =
    com.apollographql.apollo3.api.possibleTypes(*typenames)

  fun evaluate(
    expression: BooleanExpression<BTerm>,
    variables: Set<String>,
    typename: String?,
    adapterContext: AdapterContext,
  ): Boolean = expression.evaluate(variables, typename, adapterContext, null)
}
