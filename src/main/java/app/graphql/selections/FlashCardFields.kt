/*
 * Lists the fields read for a flash card: flashCardFields asks for a non-null id, nullable front
 * and back content and a nullable difficulty, each with a nested list declared above it. The two
 * content lists reuse ContentFields.contentFields under a "FlashContent" condition whose only
 * possible type is FlashContent. difficultySelections reuses LevelFields.levelFields under
 * "Difficulty". Reading these lists loads ContentFields and LevelFields first. The nested lists
 * must stay above flashCardFields because Kotlin initializes the properties top to bottom.
 */
package app.graphql.selections

import app.graphql.types.DifficultyType
import app.graphql.types.FlashContentType
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.notNull

internal object FlashCardFields {
    /**
     * Serves front; its second entry comes from a_2.l, with ContentFields.contentFields given as
     * both its first and last argument.
     */
    val flashContentSelections: List<Selection> =
        listOf(
            FieldNode(
                "__typename",
                StringType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            a_2.l(
                ContentFields.contentFields,
                "selections",
                "FlashContent",
                listOf("FlashContent"),
                emptyList(),
                ContentFields.contentFields,
            ),
        )

    /**
     * Serves back with the same fields as front, wrapped in InlineFragmentField instead.
     * contentFields is a List<FieldNode>, and it fits where selections are expected because
     * Kotlin's List is covariant and FieldNode is a Selection.
     */
    val flashContentTypedSelections: List<Selection> =
        listOf(
            FieldNode(
                "__typename",
                StringType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            InlineFragmentField(
                "FlashContent",
                listOf(
                    "FlashContent",
                ),
                emptyList(),
                ContentFields.contentFields,
            ),
        )

    val difficultySelections: List<Selection> =
        listOf(
            FieldNode(
                "__typename",
                StringType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            a_2.l(
                LevelFields.levelFields,
                "selections",
                "Difficulty",
                listOf("Difficulty"),
                emptyList(),
                LevelFields.levelFields,
            ),
        )

    val flashCardFields: List<FieldNode> =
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
                "front",
                FlashContentType.type,
                null,
                emptyList(),
                emptyList(),
                flashContentSelections,
            ),
            FieldNode(
                "back",
                FlashContentType.type,
                null,
                emptyList(),
                emptyList(),
                flashContentTypedSelections,
            ),
            FieldNode(
                "difficulty",
                DifficultyType.type,
                null,
                emptyList(),
                emptyList(),
                difficultySelections,
            ),
        )
}
