package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object UserType {
    val type = ObjectType.Builder("User").build()
}
