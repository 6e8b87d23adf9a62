/*
 * Holds a card id and course id; destructuring yields the card id first.
 */
package com.landeto.redi.data.offline

data class ActivityBookIdPair(
    val cardId: String,
    val courseId: String
)
