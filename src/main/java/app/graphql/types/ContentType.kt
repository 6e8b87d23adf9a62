package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType


/**
 * Unlike the other types in this package, this one is built with InterfaceType rather than n0_2.
 */
object ContentType {
    val type = InterfaceType.Builder("Content").build()

    // The name the card page selections read this type under.
    fun fieldType() = type
}
