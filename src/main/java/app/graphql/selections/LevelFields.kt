/*
 * Lists the four fields read for a difficulty object: a non-null id plus nullable cognitiveLevel,
 * difficultyLevel and gradeLevel, all leaf values with empty nested lists.
 */
package app.graphql.selections

import app.graphql.types.CognitiveLevel
import app.graphql.types.DifficultyLevel
import app.graphql.types.GradeLevelEnum
import app.graphql.types.IdType
import com.apollographql.apollo3.api.notNull

internal object LevelFields {
    /**
     * Reused by FlashCardFields.difficultySelections under the "Difficulty" condition; each level
     * is nullable, so any of the three may come back null, while id is declared non-null.
     */
    val levelFields: List<FieldNode> =
        listOf(
            FieldNode(
                "id",
                IdType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "cognitiveLevel",
                CognitiveLevel.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "difficultyLevel",
                DifficultyLevel.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "gradeLevel",
                GradeLevelEnum.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
}
