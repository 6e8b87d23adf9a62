package app.graphql

import app.adapter.ViewerAdapter
import app.graphql.types.QueryType
import app.graphql2.ViewerUserSelections
import app.ui3.CourseSectionsDocument
import v6.d_2
import v6.m0_2
import v6.p_2
import v6.r0_2
import v6.s0_2
import v6.u0_2
import v6.y_2
import z6.g_2

data class UserQuery(val libraryCoursesFirst: s0_2<Int>) : u0_2 {
    override fun name() = "User"

    // operation id
    override fun d() = "cbfe1fbd1d73f08d84db88876870584137b30f32368c5219ab756bc2a960b358"

    // operation document
    override fun e() = OPERATION_DEFINITION.document()

    // root field
    override fun a(): p_2 {
        return p_2(
            "data",
            QueryType.type(),
            null,
            emptyList(),
            emptyList(),
            ViewerUserSelections.rootSelections,
        )
    }

    // writes the variables; an absent value is not written
    override fun c(writer: g_2, customScalarAdapters: y_2) {
        // Only an r0_2 value is sent; any other s0_2 writes nothing, not even the key.
        if (libraryCoursesFirst is r0_2) {
            writer.R0("libraryCoursesFirst")
            // The key and its value are written under the same check, so the key never appears
            // alone.
            d_2.d(d_2.k).e(writer, customScalarAdapters, libraryCoursesFirst)
        }
    }

    // response adapter
    override fun b(): m0_2 {
        return d_2.c(ViewerAdapter, false)
    }

    companion object {
        /**
         * Same definition type as CompleteSolutionReviewSessionMutation; only the first argument
         * differs between them.
         */
        val OPERATION_DEFINITION: CourseSectionsDocument = CourseSectionsDocument(25, 0)
    }
}
