package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object CardType {
    val type = ObjectType.Builder("Card").build()
}
