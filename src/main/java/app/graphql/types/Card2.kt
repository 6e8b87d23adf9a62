package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/** The startEmailLogin mutation's payload type (the name its callers give it). */
public object Card2 {
  public val type: ObjectType = ObjectType.Builder("StartEmailLoginPayload").build()
}
