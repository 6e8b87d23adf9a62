package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object BrandType {
    val type = ObjectType.Builder("Brand").build()
}
