package sharpen

import app.graphql.types.UrnType
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads and writes a LibraryCourse one key at a time. The JSON keys, and the indexes the read loop
 * switches on, come from RESPONSE_NAMES.
 */
public object AssetAdapter : a_2<LibraryCourse> {
  override fun a(reader: f_2, customScalarAdapters: y_2): LibraryCourse {
    var id: String? = null
    var urn: String? = null
    var title: String? = null
    var description: String? = null
    var brand: Brand? = null
    var credits: kotlin.collections.List<Credit2>? = null
    var subject: Subject2? = null
    var thumbnail: Thumbnail5? = null
    var isCurrentLibrarySelection: Boolean? = null
    while (true) {
      // Each branch number is the position of that key in RESPONSE_NAMES. Any other result leaves
      // the loop.
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> id = d_2.a.a(reader, customScalarAdapters)
        1 -> urn = customScalarAdapters.f<String>(UrnType.size.urnType()).a(reader, customScalarAdapters)
        2 -> title = d_2.i.a(reader, customScalarAdapters)
        3 -> description = d_2.i.a(reader, customScalarAdapters)
        4 -> brand = d_2.b(d_2.c(BrandAdapter, true)).a(reader, customScalarAdapters)
        5 -> credits = d_2.a(d_2.c(CreditAdapter, true)).c(reader, customScalarAdapters)
        6 -> subject = d_2.b(d_2.c(SubjectAdapter, true)).a(reader, customScalarAdapters)
        7 -> thumbnail = d_2.b(d_2.c(ThumbnailAdapter, true)).a(reader, customScalarAdapters)
        8 -> isCurrentLibrarySelection = d_2.f.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, urn, credits and isCurrentLibrarySelection are required. If any was never read, its !!
    // throws NullPointerException here.
    return LibraryCourse(
      id = id!!,
      urn = urn!!,
      title = title,
      description = description,
      brand = brand,
      credits = credits!!,
      subject = subject,
      thumbnail = thumbnail,
      isCurrentLibrarySelection = isCurrentLibrarySelection!!
    )
  }

  /**
   * Writes all nine keys, the optional ones too, in RESPONSE_NAMES order.
   */
  override fun b(writer: g_2, customScalarAdapters: y_2, value: LibraryCourse) {
    writer.R0("id")
    d_2.a.b(writer, customScalarAdapters, value.id)
    writer.R0("urn")
    customScalarAdapters.f<String>(UrnType.size.urnType()).b(writer, customScalarAdapters, value.urn)
    writer.R0("title")
    d_2.i.b(writer, customScalarAdapters, value.title)
    writer.R0("description")
    d_2.i.b(writer, customScalarAdapters, value.description)
    writer.R0("brand")
    d_2.b(d_2.c(BrandAdapter, true)).b(writer, customScalarAdapters, value.brand)
    writer.R0("credits")
    d_2.a(d_2.c(CreditAdapter, true)).d(writer, customScalarAdapters, value.credits)
    writer.R0("subject")
    d_2.b(d_2.c(SubjectAdapter, true)).b(writer, customScalarAdapters, value.subject)
    writer.R0("thumbnail")
    d_2.b(d_2.c(ThumbnailAdapter, true)).b(writer, customScalarAdapters, value.thumbnail)
    writer.R0("isCurrentLibrarySelection")
    d_2.f.b(writer, customScalarAdapters, value.isCurrentLibrarySelection)
  }

  /**
   * Reordering this list shifts the indexes in the read loop, so the two must change together.
   */
  val RESPONSE_NAMES: List<String> =
      listOf("id", "urn", "title", "description", "brand", "credits", "subject", "thumbnail", "isCurrentLibrarySelection")
}
