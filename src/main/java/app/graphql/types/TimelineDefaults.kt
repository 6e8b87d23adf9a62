/*
 * Builds the Timeline ObjectType once in the companion, and notNull wraps that shared instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull

abstract class TimelineDefaults {
  companion object {
    val defaultSpec = ObjectType.Builder("Timeline").build()

    fun notNull() = defaultSpec.notNull()
  }
}
