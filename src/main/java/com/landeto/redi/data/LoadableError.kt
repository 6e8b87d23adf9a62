/*
 * Error message paired with an optional retry callback, null when none.
 */
package com.landeto.redi.data

data class LoadableError(
    val message: String,
    val retry: (() -> Unit)?
)
