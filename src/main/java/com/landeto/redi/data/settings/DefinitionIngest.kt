/*
 * Pairs a phrase and its definition with course and stack ids.
 */
package com.landeto.redi.data.settings

data class DefinitionIngest(
    private var courseId: String,
    private var stackId: String,
    private var phrase: String,
    private var definition: String
)
