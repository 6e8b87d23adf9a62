package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object ConceptType {
    val type = ObjectType(
        "Concept",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
