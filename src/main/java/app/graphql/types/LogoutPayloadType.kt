package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/** The logout mutation's payload type. */
public abstract class LogoutPayloadType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("LogoutPayload").build()
  }
}
