/*
 * Holds the ResetExploreProgressPayload schema object type, built once.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ResetExploreProgressType {
  /**
   * A static field, so Java code reads it without a getter.
   */
  @JvmField
  val type = ObjectType.Builder("ResetExploreProgressPayload").build()
}
