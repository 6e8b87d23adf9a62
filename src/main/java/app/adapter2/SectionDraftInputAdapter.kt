package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.ListStacksFilterInput
import v6.a_2
import v6.d_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

object SectionDraftInputAdapter : a_2<ListStacksFilterInput> {
    override fun a(reader: f_2, customScalarAdapters: y_2): ListStacksFilterInput {
        throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: ListStacksFilterInput) {
        // it is reassigned before every check, so each optional field is tested on its own value
        // and an absent one never repeats the previous field.
        var it = value.status


        // Only r0_2 values produce a key, so a filter with none of them writes no fields at all.
        if (it is r0_2) {
            writer.R0("status")
            d_2.d(d_2.b(
                EnumAdapter
            )).e(writer, customScalarAdapters, it)
        }

        it = value.title


        if (it is r0_2) {
            writer.R0("title")
            // title and the id and name fields below share the same d_2.i-based adapter.
            d_2.d(d_2.i).e(writer, customScalarAdapters, it)
        }

        it = value.courseId


        if (it is r0_2) {
            writer.R0("courseId")
            d_2.d(d_2.i).e(writer, customScalarAdapters, it)
        }

        it = value.sectionId


        if (it is r0_2) {
            writer.R0("sectionId")
            d_2.d(d_2.i).e(writer, customScalarAdapters, it)
        }

        it = value.keywordId


        if (it is r0_2) {
            writer.R0("keywordId")
            d_2.d(d_2.i).e(writer, customScalarAdapters, it)
        }

        it = value.keywordName


        if (it is r0_2) {
            writer.R0("keywordName")
            d_2.d(d_2.i).e(writer, customScalarAdapters, it)
        }

        it = value.description


        if (it is r0_2) {
            writer.R0("description")
            d_2.d(d_2.i).e(writer, customScalarAdapters, it)
        }
    }
}
