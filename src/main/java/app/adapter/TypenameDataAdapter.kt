package app.adapter

import sharpen.AwardAdapter
import app.graphql.Award
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object TypenameDataAdapter : a_2<Award> {
  val responseNames = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: y_2): Award {
    var typename: String? = null
    // Only __typename is collected before the rewind, and the award fields are read afterwards by
    // AwardAdapter.
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Rewind so the fragment adapter reads the same object from its start
    reader.G0()

    val awardDescription = AwardAdapter.read(reader, customScalarAdapters)

    return Award(
      typename = typename!!,
      awardDescription = awardDescription
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: Award) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)

    // Writes the award fields into the same object after __typename.
    AwardAdapter.write(writer, customScalarAdapters, value.awardDescription)
  }
}
