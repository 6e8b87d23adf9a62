/*
 * Domain-side dictionary entry with the same fields as DbDefinition.
 */
package com.landeto.redi.data.dictionary

data class WordDefinition(
    val courseId: String,
    val stackId: String,
    val phrase: String,
    val definition: String
)
