package app.graphql2

import app.graphql.selections.ThumbnailSelections as TitleSelections
import app.graphql.types.CourseType
import app.graphql.types.IdType
import app.graphql.types.RecommendationsResultType
import app.graphql.types.RelatedTitleType
import app.graphql.types.SearchResultCourseType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections for the recommendations field.
 */
object TitleFragments {
    // Base title selections
    val titleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build(),
        CompiledFragment.Builder("Title", listOf("Title")).selections(TitleSelections.thumbnailItemSelections).build()
    )

    // Course selections with related titles
    val relatedTitlesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build(),
        CompiledField.Builder("id", IdType.notNull()).build(),
        CompiledField.Builder("relatedTitles", RelatedTitleType.type.notNull().list().notNull()).selections(titleSelections).build()
    )

    // Course data selections
    val dataSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build(),
        CompiledField.Builder("id", IdType.notNull()).build(),
        CompiledField.Builder("data", CourseType.notNull()).selections(relatedTitlesSelections).build()
    )

    // Recommendations result selections
    val coursesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build(),
        CompiledField.Builder("courses", SearchResultCourseType.objectType().notNull().list().notNull()).selections(dataSelections).build()
    )

    // Root recommendations selections
    val recommendationsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("recommendations", RecommendationsResultType.fieldType().notNull()).arguments(a_2.i("input", CompiledVariable("input"), false, false, "arguments")).selections(coursesSelections).build()
    )
}
