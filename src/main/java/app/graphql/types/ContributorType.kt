package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object ContributorType {
    val type = ObjectType.Builder("Contributor").build()
}
