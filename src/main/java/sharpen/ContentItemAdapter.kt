/*
 * Converts between a JSON object and SharpenCourse. fromJson reads the fields in any order into
 * nullable locals, using selectName against responseNames. It then builds the course, requiring
 * the non-null fields. Nested objects are delegated to other adapters wrapped with obj(true), and
 * lists or optional fields with list() and nullable(). toJson writes the same fields back in fixed
 * order, mapping courseId back to "id" and the status enum back to its raw string.
 */
package sharpen

import app.graphql.types.Status2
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

object ContentItemAdapter : Adapter<SharpenCourse> {
  /**
   * Each name's position is the branch number in fromJson, so reordering or inserting entries
   * needs the when branches renumbered to match; for example "thumbnail" sits at index 10 and is
   * read by branch 10.
   */
  val responseNames: List<String> = listOf("__typename", "id", "urn", "title", "description",
      "brand", "credits", "keywords", "relatedTitles", "subject", "thumbnail", "isListed", "status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenCourse {
    var typename: String? = null
    var id: String? = null
    var urn: String? = null
    var title: String? = null
    var description: String? = null
    var brand: Brand3? = null
    var credits: List<Credit>? = null
    var keywords: List<KeywordWrapper>? = null
    var relatedTitles: List<RelatedTitleWrapper>? = null
    var subject: Subject? = null
    var thumbnail: Thumbnail? = null
    var isListed: Boolean? = null
    var status: Status2? = null
    // Fields may come in any order; each one fills its local, and the loop stops once selectName
    // reports no further match.
    while (true) {
      when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // urn is a custom scalar, so its adapter is looked up at run time from
          // customScalarAdapters by UrnType.type.
          2 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.type).fromJson(reader,
              customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that adapters which rewind the reader, like
          // ContentWrapperAdapter, can read it twice; nullable() lets a JSON null become a null
          // brand.
          5 -> brand = BrandAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Without nullable(), a null credits list is not accepted here.
          6 -> credits = SharpenTypenameAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          7 -> keywords = ContentWrapperAdapter.obj(true).list().fromJson(reader,
              customScalarAdapters)
          8 -> relatedTitles = SolutionStepAdapter.obj(true).list().fromJson(reader,
              customScalarAdapters)
          9 -> subject = TypenameFragmentAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          10 -> thumbnail = SharpenAssetWrapperAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          11 -> isListed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The enum is matched by rawValue; a string that matches no constant becomes
          // Status2.UNKNOWN__ instead of failing.
          12 -> {
              val typeEnumAsString = reader.nextString()!!
              status = Status2.values().find { it.rawValue == typeEnumAsString } ?:
              Status2.UNKNOWN__
          }
          else -> break
      }
    }
    // Every field passed with !! must have been present in the JSON, or construction throws a
    // NullPointerException. Title, description, brand, subject and thumbnail may stay null.
    return SharpenCourse(
      __typename = typename!!,
      courseId = id!!,
      urn = urn!!,
      title = title,
      description = description,
      brand = brand,
      credits = credits!!,
      keywords = keywords!!,
      relatedTitles = relatedTitles!!,
      subject = subject,
      thumbnail = thumbnail,
      isListed = isListed!!,
      status = status!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharpenCourse,
  ) {
    // No beginObject is written here; the enclosing writer or the obj wrapper opens and closes the
    // object around these fields.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.courseId)
    writer.name("urn")
    customScalarAdapters.responseAdapterFor<String>(UrnType.type).toJson(writer, customScalarAdapters,
        value.urn)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("brand")
    BrandAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brand)
    writer.name("credits")
    SharpenTypenameAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.credits)
    writer.name("keywords")
    ContentWrapperAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.keywords)
    writer.name("relatedTitles")
    SolutionStepAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.relatedTitles)
    writer.name("subject")
    TypenameFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.subject)
    writer.name("thumbnail")
    SharpenAssetWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.thumbnail)
    writer.name("isListed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isListed)
    writer.name("status")
    // The enum is written as its raw string, the form that fromJson matches against.
    writer.value(value.status.rawValue)
  }
}
