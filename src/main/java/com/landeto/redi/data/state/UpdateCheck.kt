/*
 * Pairs the last dismissed update version with its optional dismissal time.
 */
package com.landeto.redi.data.state

data class UpdateCheck(
    val lastDismissed: Int,
    val dismissedTimestamp: Long?
)
