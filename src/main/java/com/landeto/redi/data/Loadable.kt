package com.landeto.redi.data

// T should be immutable and have proper equals - things like Strings, data classes, etc
data class Loadable<out T>(
    val data: T?, /* null means no data has been retrieved yet (but data can be correctly null),
        so conceptually, Loadable<T> should be a repl of Either<T, NoData> */
    val loading: Boolean,  /* true indicates the state where there is a request outstanding */
    val error: LoadableError? /* not null indicates an error has occurred attempting a request */
) {

    /**
     *  isLoadingOrError is true when either:
     *  - there is a request in flight
     *  - an error has occurred making a request
     *  and false otherwise
     */
    val isLoadingOrError = loading || error != null

    /**
     * Marks the list as loaded with no error, so isLoadingOrError is false.
     */
    constructor(data: List<*>) : this(
        data = data as T?,
        loading = false,
        error = null
    )

    /**
     * Lets extension functions be declared on Loadable.Companion.
     */
    companion object
}
