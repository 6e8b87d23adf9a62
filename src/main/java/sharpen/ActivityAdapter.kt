package sharpen

import dp.o_2
import app.graphql.types.DateTimeType
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Maps one dated activity entry: date and hasActivity are required, the three numeric fields
 * optional.
 */
object ActivityAdapter : a_2<Flashcard> {
  val fieldNames = listOf(
    "__typename",
    "date",
    "hasActivity",
    "average",
    "numCorrectRecalls",
    "numIncorrectRecalls",
  )
  override fun a(reader: f_2, customScalarAdapters: y_2): Flashcard {
    var typename: String? = null
    var date: o_2? = null
    var hasActivity: Boolean? = null
    var average: Int? = null
    var numCorrectRecalls: Int? = null
    var numIncorrectRecalls: Int? = null
    while (true) {
      when (reader.F0(fieldNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        // date is decoded by the DateTime scalar adapter registered in customScalarAdapters, so
        // that registration must exist.
        1 -> {
          date = customScalarAdapters.f<o_2>(DateTimeType.type)
            .a(reader, customScalarAdapters)
        }
        2 -> hasActivity = d_2.f.a(reader, customScalarAdapters)
        3 -> average = d_2.k.a(reader, customScalarAdapters)
        4 -> numCorrectRecalls = d_2.k.a(reader, customScalarAdapters)
        5 -> numIncorrectRecalls = d_2.k.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException when typename, date or hasActivity never arrived. Null average
    // and recall counts pass through as null.
    return Flashcard(
      typename = typename!!,
      date = date!!,
      hasActivity = hasActivity!!,
      average = average,
      numCorrectRecalls = numCorrectRecalls,
      numIncorrectRecalls = numIncorrectRecalls,
    )
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: Flashcard) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    writer.R0("date")
    customScalarAdapters.f<o_2>(DateTimeType.type)
      .b(writer, customScalarAdapters, value.date)
    writer.R0("hasActivity")
    d_2.f.b(writer, customScalarAdapters, value.hasActivity)
    writer.R0("average")
    d_2.k.b(writer, customScalarAdapters, value.average)
    writer.R0("numCorrectRecalls")
    d_2.k.b(writer, customScalarAdapters, value.numCorrectRecalls)
    writer.R0("numIncorrectRecalls")
    d_2.k.b(writer, customScalarAdapters, value.numIncorrectRecalls)
  }
}
