package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/** The GraphQL type of the startEmailVerification mutation's result. */
public object StartEmailVerificationPayloadType {
  public val type: ObjectType = ObjectType.Builder("StartEmailVerificationPayload").build()
}
