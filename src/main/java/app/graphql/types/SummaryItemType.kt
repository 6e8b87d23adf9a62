/*
 * Holds one Apollo ObjectType named SummaryItem, built without any interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object SummaryItemType {
    val type = ObjectType.Builder("SummaryItem").build()
}
