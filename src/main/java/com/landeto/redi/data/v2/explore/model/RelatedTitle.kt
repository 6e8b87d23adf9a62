/*
 * Pairs a course id with the name shown for a related title.
 */
package com.landeto.redi.data.v2.explore.model

data class RelatedTitle(
    val courseId: String,
    val name: String
)
