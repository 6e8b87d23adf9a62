/*
 * Holds a course id and card id; destructuring yields the course id first.
 */
package com.landeto.redi.data.offline

data class BookActivityPair(
    val courseId: String,
    val cardId: String
)
