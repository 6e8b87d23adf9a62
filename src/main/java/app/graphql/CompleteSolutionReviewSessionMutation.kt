package app.graphql

import app.adapter.CompleteSolutionReviewMutationAdapter
import app.adapter2.SolutionReviewInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.SolutionReviewInput
import app.graphql2.CompleteSolutionReviewSelections
import app.ui3.CourseSectionsDocument
import v6.d_2
import v6.k0
import v6.m0_2
import v6.p_2
import v6.y_2
import z6.g_2

/**
 * Complete a solution review session.
 */
data class CompleteSolutionReviewSessionMutation(val input: SolutionReviewInput) : k0 {
    /**
     * The returned name is fixed; equality still depends only on input, as with the other
     * mutations here.
     */
    override fun name() = "CompleteSolutionReviewSession"

    // operation id
    override fun d() = "c0ec6660d16da23d1506acca5832d6519bb0c57f17c598866143db213a688375"

    // operation document
    override fun e() = OPERATION_DEFINITION.document()

    // root field
    override fun a(): p_2 {
        return p_2(
            "data",
            MutationType.type(),
            null,
            emptyList(),
            emptyList(),
            CompleteSolutionReviewSelections.rootSelections,
        )
    }

    // writes the variables
    override fun c(writer: g_2, customScalarAdapters: y_2) {
        // The key "input" must match the variable name the operation declares; the value is always
        // written.
        writer.R0("input")
        d_2.c(SolutionReviewInputAdapter, false).b(writer, customScalarAdapters, input)
    }

    // response adapter
    override fun b(): m0_2 {
        return d_2.c(CompleteSolutionReviewMutationAdapter, false)
    }

    companion object {
        /**
         * Same CourseSectionsDocument type as UserQuery; the first argument, 5 here and 25 there,
         * tells them apart.
         */
        val OPERATION_DEFINITION: CourseSectionsDocument = CourseSectionsDocument(5, 0)
    }
}
