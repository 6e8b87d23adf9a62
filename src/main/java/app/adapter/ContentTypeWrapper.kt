package app.adapter

import com.apollographql.apollo3.api.Optional

/** A variable's value that is present, Apollo's [Optional.Present]. */
public typealias ContentTypeWrapper<V> = Optional.Present<V>
