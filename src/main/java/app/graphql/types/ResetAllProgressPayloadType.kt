package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class ResetAllProgressPayloadType {
  companion object {
    /**
     * Being abstract, this class is never instantiated; its companion holds the type.
     */
    val type = ObjectType.Builder("ResetAllProgressPayload").build()
  

    // The names its callers read this type under.
    fun fieldType() = type
  }
}
