package app.graphql

import app.adapter.StartSolutionReviewSessionAdapter
import app.adapter2.CardSessionAdapter
import app.graphql.runtime.OperationIdentifier
import app.graphql.types.MutationType
import app.graphql.types.StartSolutionReviewSessionInput
import app.graphql2.StartSolutionReviewSessionSelections

/**
 * The mutation carries one variable, input, which c() writes under the key "input".
 */
data class StartSolutionReviewSessionMutation(
    val input: StartSolutionReviewSessionInput,
) : v6.k0 {
    override fun a(): v6.p_2 =
        v6.p_2(
            "data",
            MutationType.type(),
            null,
            emptyList(),
            emptyList(),
            StartSolutionReviewSessionSelections.rootSelections,
        )

    override fun b(): v6.m0_2 = v6.d_2.c(StartSolutionReviewSessionAdapter, false)

    override fun c(
        writer: z6.g_2,
        customScalarAdapters: v6.y_2,
    ) {
        // The "input" key goes to the writer before its value is serialized, so these two calls
        // must stay in this order.
        writer.R0("input")
        // The variable is written with CardSessionAdapter. StartSolutionReviewSessionAdapter is
        // used only in b().
        v6.d_2.c(CardSessionAdapter, false).b(writer, customScalarAdapters, input)
    }

    override fun d(): String = "df048ba7c88b4156e10db838530f1a74401bed07bc04eb99d752c668f4ee4406"

    override fun e(): String = documentFormatter.identifier()

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_NAME = "StartSolutionReviewSession"

        /**
         * Built once in the companion, so e() returns the same identifier for every instance.
         */
        val documentFormatter =
            OperationIdentifier(
                18,
                0,
            )
    }
}
