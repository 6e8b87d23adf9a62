/*
 * Stored form of one phrase and its definition, tagged with course and stack ids.
 */
package com.landeto.redi.data.dictionary

data class DbDefinition(
    val courseId: String,
    val stackId: String,
    val phrase: String,
    val definition: String
)
