package app.graphql

import app.adapter.CourseAdapter2
import app.adapter2.StatusInputAdapter
import app.graphql.types.QueryType
import app.graphql2.CourseSectionsSelections
import operations.OperationIdentifier
import v6.d_2
import v6.m0_2
import v6.p_2
import v6.r0_2
import v6.s0_2
import v6.u0_2
import v6.y_2
import z6.g_2

/**
 * courseId is always written; stackFilter is written only when it is an r0_2, so otherwise the
 * variable is left out.
 */
data class CourseByIdQuery(
    val courseId: String,
    val stackFilter: s0_2,
) : u0_2 {
    companion object {
        val OPERATION_ID: OperationIdentifier = OperationIdentifier(6, 0)
    }

    override fun name(): String = "CourseById"

    override fun a(): p_2 = p_2("data", QueryType.type, null, listOf(), listOf(), CourseSectionsSelections.root)

    override fun b(): m0_2 = d_2.c(CourseAdapter2.type, false)

    override fun c(writer: g_2, customScalarAdapters: y_2) {
        writer.R0("courseId")
        d_2.a.b(writer, customScalarAdapters, courseId)
        // stackFilter is only written when a value is present
        if (stackFilter is r0_2) {
            writer.R0("stackFilter") 
            d_2.d(d_2.b(d_2.c(StatusInputAdapter.type, false))).e(writer, customScalarAdapters, stackFilter)
        }
    }

    /**
     * The pair (6, 0) is shared through the companion, so every instance returns the same
     * identifier.
     */
    override fun e(): String = OPERATION_ID.identifier()

    override fun d(): String = "1f3c4c8c8456574c384a0794f6d0cc1e190f083c019cd43f62363edd63d2180b"
}
