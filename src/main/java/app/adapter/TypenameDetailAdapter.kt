package app.adapter

import sharpen.QuizAdapter
import app.graphql.RelatedTitle2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object TypenameDetailAdapter : a_2<RelatedTitle2> {
  val responseNames = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: y_2): RelatedTitle2 {
    var typename: String? = null
    // Reads only __typename, and QuizAdapter consumes the rest after the rewind.
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Rewind so the fragment adapter reads the same object from its start
    reader.G0()

    val titleDetails = QuizAdapter.readFields(reader, customScalarAdapters)

    // titleDetails is used unchecked, and only typename goes through !!.
    return RelatedTitle2(
      typename = typename!!,
      titleDetails = titleDetails
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: RelatedTitle2) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // Quiz fields follow __typename in the same object.
    QuizAdapter.writeFields(writer, customScalarAdapters, value.titleDetails)
  }
}
