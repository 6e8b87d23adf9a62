package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object SubjectType {
    val type = ObjectType.Builder("Subject").build()
}
