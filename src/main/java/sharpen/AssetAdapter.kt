/*
 * Converts a LibraryCourse to and from JSON one field at a time. Each field goes to a built-in
 * scalar adapter, to the urn custom-scalar adapter looked up in customScalarAdapters, or to a
 * nested object adapter. fromJson gathers values into nullable locals in whatever order the keys
 * arrive and builds the object only at the end. toJson writes the keys in the fixed order of
 * RESPONSE_NAMES. Neither method opens or closes the enclosing JSON object.
 */
package sharpen

import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object AssetAdapter : Adapter<LibraryCourse> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LibraryCourse {
    var id: String? = null
    var urn: String? = null
    var title: String? = null
    var description: String? = null
    var brand: Brand3? = null
    var credits: kotlin.collections.List<Credit2>? = null
    var subject: Subject2? = null
    var thumbnail: Thumbnail3? = null
    var isCurrentLibrarySelection: Boolean? = null
    // selectName returns an index into RESPONSE_NAMES, so the branches must keep that list's
    // order; for example, the key "credits" yields 5. Any other result ends the loop, and a
    // repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.size.urnType()).fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each nested object. SubjectAdapter depends on this, because it rewinds
        // the reader to re-read its object.
        4 -> brand = BrandAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> credits = TypenameObjectAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
        6 -> subject = SubjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> thumbnail = ThumbnailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        8 -> isCurrentLibrarySelection = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id, urn, credits or isCurrentLibrarySelection makes !! throw here instead of
    // producing a partial object. title, description, brand, subject and thumbnail may stay null.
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LibraryCourse) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("urn")
    // urn is written through the same registered custom-scalar adapter that reads it, so both
    // directions share one wire format.
    customScalarAdapters.responseAdapterFor<String>(UrnType.size.urnType()).toJson(writer, customScalarAdapters, value.urn)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("brand")
    BrandAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brand)
    writer.name("credits")
    TypenameObjectAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.credits)
    writer.name("subject")
    SubjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.subject)
    writer.name("thumbnail")
    ThumbnailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
    writer.name("isCurrentLibrarySelection")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrentLibrarySelection)
  }

  val RESPONSE_NAMES: List<String> =
      listOf("id", "urn", "title", "description", "brand", "credits", "subject", "thumbnail", "isCurrentLibrarySelection")
}
