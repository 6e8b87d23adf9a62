package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object RecommendationsResultType {
    val type = ObjectType.Builder("RecommendationsResult").build()
}
