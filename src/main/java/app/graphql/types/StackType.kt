package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object StackType {
    val type = ObjectType(
        "Stack",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
