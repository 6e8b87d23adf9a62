/*
 * Holds the SyncSubscriptionStatusPayload object type, built once in the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class SyncSubscriptionStatusPayloadType {
  companion object {
    val type = ObjectType.Builder("SyncSubscriptionStatusPayload").build()
  }
}
