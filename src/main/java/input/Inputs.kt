package input

import com.apollographql.apollo3.api.Optional

/** An operation's optional argument: a null value is left out of the request. */
fun <T : Any> T?.toInput(): Optional<T> = Optional.presentIfNotNull(this)
