/*
 * Builds, as nested lists, the selection tree for a paged "stacks" query whose edges carry a
 * concept and a per-course number. Each list is the selection set of one level of the response.
 * The lists are declared innermost-first because object initializers run in textual order, so a
 * list must already exist before a parent list embeds it. The variables after, filter, first and
 * courseId are referenced only by name and are bound when the operation runs.
 */
package app.graphql2

import app.graphql.selections.PageInfoFields
import app.graphql.types.ConceptType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.StackConnectionType
import app.graphql.types.StackEdgeType
import app.graphql.types.StackType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/** Compiled selection sets for querying paged stacks together with their concepts. */
object ConceptFieldSets {
    @JvmField
    val pageInfoSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.fields).build()
    )

    @JvmField
    val conceptSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("description", StringType.type).build()
    )

    /**
     * Fields of each stack node. title may come back null, while concept and
     * conceptNumberByCourseId are declared non-null. conceptNumberByCourseId reads its courseId
     * argument from the operation variable of the same name, so every operation using this tree
     * must declare courseId.
     */
    @JvmField
    val conceptFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("title", StringType.type).build(),
        CompiledField.Builder("concept", ConceptType.Companion.type().notNull()).selections(conceptSelections).build(),
        CompiledField.Builder("conceptNumberByCourseId", IntType.type.notNull()).arguments(a_2.i("courseId", CompiledVariable("courseId"), false, false, "arguments")).build()
    )

    /**
     * One edge: a non-null cursor string and a node typed as StackType, whose fields come from
     * conceptFieldSelections rather than from conceptSelections.
     */
    @JvmField
    val conceptEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("cursor", StringType.type.notNull()).build(),
        CompiledField.Builder("node", StackType.type.notNull()).selections(conceptFieldSelections).build()
    )

    /**
     * Connection level: edges is a non-null list of non-null edges, so a page with no results is
     * an empty list, not null.
     */
    @JvmField
    val stackEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder("edges", StackEdgeType.Companion.type().notNull().list().notNull()).selections(conceptEdgeSelections).build()
    )

    /**
     * Root selection. All three arguments come from variables, so the next page is fetched by
     * re-running with after set to the cursor of the last edge and first as the page size, in the
     * usual cursor style.
     */
    @JvmField
    val stacksSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("stacks", StackConnectionType.Companion.type().notNull()).arguments(listOf(
                    CompiledArgument("after", CompiledVariable("after"), false),
                    CompiledArgument("filter", CompiledVariable("filter"), false),
                    CompiledArgument("first", CompiledVariable("first"), false)
                )).selections(stackEdgeSelections).build()
    )
}
