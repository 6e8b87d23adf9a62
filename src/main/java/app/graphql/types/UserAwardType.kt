package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object UserAwardType {
    /**
     * Reading this value first initializes UserAwardInterfaceType, because its type is passed into
     * the constructor.
     */
    val type = ObjectType.Builder("UserAward").interfaces(listOf(UserAwardInterfaceType.type)).build()

  // The names its callers read this type under.
  fun objectType() = type
  val instance: TypeCompanion get() = TypeCompanion { type }
}
