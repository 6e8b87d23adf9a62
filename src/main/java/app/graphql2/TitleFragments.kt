package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import selections.TitleSelections
import app.graphql.types.CourseType
import app.graphql.types.IdType
import app.graphql.types.RecommendationsResultType
import app.graphql.types.RelatedTitleType
import app.graphql.types.SearchResultCourseType
import app.graphql.types.StringType

/**
 * Selections for the recommendations field.
 */
object TitleFragments {
    // Base title selections
    val titleSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        a_2.l(
            TitleSelections.titleSelections,
            "selections",
            "Title",
            a_2.h("Title", "Title", "typeCondition", "possibleTypes"),
            emptyList(),
            TitleSelections.titleSelections
        )
    )

    // Course selections with related titles
    val relatedTitlesSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", a_2.n(IdType, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("relatedTitles", TypeWrappers.list(TypeWrappers.nonNull(TypeWrappers.list(RelatedTitleType.listType()))), null, emptyList(), emptyList(), titleSelections)
    )

    // Course data selections
    val dataSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", a_2.n(IdType, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("data", a_2.o(CourseType, "data", "name", "type", relatedTitlesSelections, "selections"), null, emptyList(), emptyList(), relatedTitlesSelections)
    )

    // Recommendations result selections
    val coursesSelections: List<Selection> = listOf(
        FieldNode("__typename", a_2.m(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        FieldNode("courses", TypeWrappers.list(TypeWrappers.nonNull(TypeWrappers.list(SearchResultCourseType.objectType()))), null, emptyList(), emptyList(), dataSelections)
    )

    // Root recommendations selections
    val recommendationsSelections: List<Selection> = listOf(
        FieldNode(
            "recommendations",
            TypeWrappers.list(RecommendationsResultType.fieldType()),
            null,
            emptyList(),
            a_2.i("input", a_2.r("input", "input", "name"), false, false, "arguments"),
            coursesSelections
        )
    )
}
