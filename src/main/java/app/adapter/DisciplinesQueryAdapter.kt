package app.adapter

import app.graphql.DisciplinesData
import app.graphql.Disciplines
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Root data for the disciplines query. The connection is delegated to PageConnectionAdapter in
 * both directions.
 */
object DisciplinesQueryAdapter : a_2<DisciplinesData> {
    val RESPONSE_NAMES = listOf("disciplines")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.DisciplinesData {
        var disciplines: Disciplines? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> disciplines = d_2.c(PageConnectionAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a disciplines field the read throws instead of returning empty data.
        return DisciplinesData(
                disciplines = disciplines!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.DisciplinesData) {
        writer.R0("disciplines")
        d_2.c(PageConnectionAdapter, false).b(writer, customScalarAdapters, value.disciplines)
    }
}
