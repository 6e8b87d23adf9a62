package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.ListSubjectsFilterInput
import v6.a_2
import v6.d_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

object NamedCourseInputAdapter : a_2<ListSubjectsFilterInput> {
    override fun a(reader: f_2, customScalarAdapters: y_2): ListSubjectsFilterInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: ListSubjectsFilterInput) {
        // Each filter field is written only when it is an r0_2, so an unset name, courseId or
        // status sends no key.
        var it = value.name
        if (it is r0_2) {
            writer.R0("name")
            d_2.d(d_2.i).e(writer, customScalarAdapters, it)
        }

        it = value.courseId
        if (it is r0_2) {
            writer.R0("courseId")
            d_2.d(d_2.i).e(writer, customScalarAdapters, it)
        }

        it = value.status
        if (it is r0_2) {
            writer.R0("status")
            // status is an enum and goes through EnumAdapter rather than d_2.i.
            d_2.d(d_2.b(EnumAdapter)).e(writer, customScalarAdapters, it)
        }
    }
}
