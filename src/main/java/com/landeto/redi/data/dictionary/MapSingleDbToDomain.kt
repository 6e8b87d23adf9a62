/*
 * Copies the four fields of a stored row into a WordDefinition and is applied to each element of
 * the repository's mapped list.
 */
package com.landeto.redi.data.dictionary

internal object MapSingleDbToDomain : (DbDefinition) -> WordDefinition {
    override fun invoke(data: DbDefinition): WordDefinition {
        return data.run {
            // The arguments are positional, so their order must match WordDefinition's
            // constructor.
            WordDefinition(
                courseId,
                stackId,
                phrase,
                definition
            )
        }
    }
}
