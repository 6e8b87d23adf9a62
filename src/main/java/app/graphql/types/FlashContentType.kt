/*
 * Holds one Apollo ObjectType named FlashContent, built without any interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object FlashContentType {
    val type = ObjectType.Builder("FlashContent").build()
}
