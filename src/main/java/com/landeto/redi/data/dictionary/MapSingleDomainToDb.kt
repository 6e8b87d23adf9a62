/*
 * Does the reverse of MapSingleDbToDomain: it copies a WordDefinition's fields into a DbDefinition
 * for each item in MapDomainToDb.
 */
package com.landeto.redi.data.dictionary

internal object MapSingleDomainToDb : (WordDefinition) -> DbDefinition {
    override fun invoke(data: WordDefinition): DbDefinition {
        return data.run {
            // All four properties are Strings, so a reordered constructor would swap values
            // without a compile error.
            DbDefinition(
                courseId,
                stackId,
                phrase,
                definition
            )
        }
    }
}
