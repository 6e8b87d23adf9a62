package app.analytics.events2

import com.apollographql.apollo3.api.Optional

/** A value for an optional GraphQL input field: a null value is left out of the input (absent). */
fun <V> V.toOptional(): Optional<V> = Optional.presentIfNotNull(this)
