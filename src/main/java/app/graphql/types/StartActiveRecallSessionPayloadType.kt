/*
 * Holds the StartActiveRecallSessionPayload object type, built once when the companion
 * initialises.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class StartActiveRecallSessionPayloadType {
  companion object {
    val type = ObjectType.Builder("StartActiveRecallSessionPayload").build()
  }
}
