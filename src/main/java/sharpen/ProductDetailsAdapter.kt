package sharpen

import sn.a0_2
import app.graphql.types.UrnType
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Maps MinimalCourse to and from seven fields. Typename, id, urn and credits are required, and the
 * rest may be null.
 */
abstract class ProductDetailsAdapter : a_2<MinimalCourse> {

  companion object {
    @JvmStatic
    fun readDetails(
      reader: f_2,
      customScalarAdapters: y_2,
    ): MinimalCourse {
      var typename: String? = null
      var id: String? = null
      var urn: String? = null
      var title: String? = null
      var thumbnail: Thumbnail7? = null
      var credits: List<Credit2>? = null
      var brand: Brand2? = null
      while (true) {
        // Branch numbers follow positions in detailFieldNames, so keep both in the same order.
        when (reader.F0(detailFieldNames)) {
          0 -> typename = d_2.a.a(reader, customScalarAdapters)
          1 -> id = d_2.a.a(reader, customScalarAdapters)
          // urn is read through the UrnType.type expression that writeDetails also uses, so keep
          // both sides the same.
          2 -> urn = customScalarAdapters.f<String>(UrnType.type).a(reader, customScalarAdapters)
          3 -> title = d_2.i.a(
            reader,
            customScalarAdapters,
          )
          4 -> thumbnail = d_2.b(
            d_2.c(
              TypenameFragmentAdapter2,
              true,
            )
          ).a(reader, customScalarAdapters)
          // credits is wrapped differently from thumbnail and brand. A missing credits key fails
          // at the !! below.
          5 -> credits = d_2.a(d_2.c(TypenameObjectAdapter2, true)).c(
            reader,
            customScalarAdapters,
          )
          6 -> brand = d_2.b(
            d_2.c(
              SharpenNodeAdapter,
              true,
            )
          ).a(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing typename, id, urn or credits throws NullPointerException. Title, thumbnail and
      // brand stay null when absent.
      return MinimalCourse(
        typename = typename!!,
        id = id!!,
        urn = urn!!,
        title = title,
        thumbnail = thumbnail,
        credits = credits!!,
        brand = brand,
      )
    }

    @JvmStatic
    fun writeDetails(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: MinimalCourse,
    ) {
      writer.R0("__typename")
      d_2.a.b(writer, customScalarAdapters, value.typename)
      writer.R0("id")
      d_2.a.b(writer, customScalarAdapters, value.id)
      writer.R0("urn")
      // Must use the same UrnType.type expression as readDetails.
      customScalarAdapters.f<String>(UrnType.type).b(writer, customScalarAdapters, value.urn)
      writer.R0("title")
      d_2.i.b(writer, customScalarAdapters, value.title)
      writer.R0("thumbnail")
      d_2.b(d_2.c(TypenameFragmentAdapter2, true)).b(
        writer,
        customScalarAdapters,
        value.thumbnail,
      )
      writer.R0("credits")
      d_2.a(d_2.c(TypenameObjectAdapter2, true)).d(
        writer,
        customScalarAdapters,
        value.credits,
      )
      writer.R0("brand")
      d_2.b(d_2.c(SharpenNodeAdapter, true)).b(
        writer,
        customScalarAdapters,
        value.brand,
      )
    }

    @JvmField
    val detailFieldNames: List<String> = a0_2.g(
      arrayOf(
        "__typename",
        "id",
        "urn",
        "title",
        "thumbnail",
        "credits",
        "brand",
      )
    )
  }
}
