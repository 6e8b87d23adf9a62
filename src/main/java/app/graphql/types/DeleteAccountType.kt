/*
 * Builds the DeleteAccountPayload object type once, in the companion, so every caller reads one
 * shared instance.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull

/** The deleteAccount mutation's payload type. */
public abstract class DeleteAccountType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("DeleteAccountPayload").build()

    /**
     * Apollo's non-null wrapper around the type, for a field that is never null.
     */
    public fun notNull() = type.notNull()
  }
}
