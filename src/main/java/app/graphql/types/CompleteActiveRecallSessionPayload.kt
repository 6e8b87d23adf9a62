/*
 * Holds the CompleteActiveRecallSessionPayload schema object type; objectFieldType returns that
 * same instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object CompleteActiveRecallSessionPayload {
  val type = ObjectType.Builder("CompleteActiveRecallSessionPayload").build()

  fun objectFieldType() = type
}
