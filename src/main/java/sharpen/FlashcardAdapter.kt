/*
 * Reads and writes a SharpenContent, whose extra fields depend on its concrete __typename. read
 * first scans the shared fields into nullable locals. It then checks five type conditions
 * (Flashcard, OverviewVideo, Question, SolutionStep, SummarySection) against the found __typename
 * and the operation variables. For each condition that BooleanExpressions accepts, it rewinds the
 * reader and has a dedicated adapter parse the whole object again into the matching on-field.
 * write emits the shared fields, then appends the fields of every non-null on-field into the same
 * JSON object.
 */
package sharpen

import app.graphql.GraphqlHelpers
import app.graphql.types.ContentType2
import app.graphql.types.Status2
import app.graphql.types.UrnType
import app.ui.content.StringBuilderUtils
import app.transport.BooleanExpressions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class FlashcardAdapter : Adapter<SharpenContent> {
  companion object {
    /**
     * Indices in this list match read's when branches, from 0 for __typename through 9 for
     * keywords.
     */
    val fieldNames = listOf<String>(
        "__typename",
        "id",
        "urn",
        "title",
        "description",
        "status",
        "contentType",
        "timeToComplete",
        "learningObjectives",
        "keywords"
    )
    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenContent {
      var __typename: String? = null
      var id: String? = null
      var urn: String? = null
      var title: String? = null
      var description: Description? = null
      var status: Status2? = null
      var contentType: ContentType2? = null
      var timeToComplete: TimeToComplete? = null
      var learningObjectives: List<LearningObjective>? = null
      var keywords: List<Keyword>? = null
      while(true) {
        // selectName skips fields not in fieldNames and returns -1 at the end of the object; that
        // value reaches else and ends the loop.
        when(reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapted value is cast to String?, so if it is null, urn fails later at the !!
          // check.
          2 -> urn = GraphqlHelpers.adaptValue(UrnType.cappedType,
              customScalarAdapters, reader,  customScalarAdapters) as String?
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null for description, as it does for timeToComplete below,
          // while obj(false) parses the object without buffering it first.
          4 -> description =
              HtmlAdapter2.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> {
            val rawValue = StringBuilderUtils.readNonNullString(reader, "reader", customScalarAdapters,
                "customScalarAdapters")
            // Unrecognised status strings map to UNKNOWN__ instead of throwing; contentType below
            // follows the same rule.
            status = Status2.values().find { it.rawValue == rawValue } ?: Status2.UNKNOWN__
          }
          6 -> {
            val rawValue = StringBuilderUtils.readNonNullString(reader, "reader", customScalarAdapters,
                "customScalarAdapters")
            contentType = ContentType2.values().find { it.rawValue == rawValue } ?:
                ContentType2.UNKNOWN__
          }
          7 -> timeToComplete =
                DurationAdapter.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each list element before its adapter parses it. A missing list field
          // is only caught later by the !! check.
          8 -> learningObjectives = SharpenAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
          9 -> keywords = ContentWrapperAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is checked first because every type condition below is evaluated against it. A
      // missing __typename throws IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each block rewinds before reading because the shared-field loop above already consumed the
      // object. If no condition accepts the __typename, all five on-fields stay null.
      var onFlashcard: OnFlashcard? = null
      if (
          BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Flashcard"),
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext)) {
        reader.rewind()
        onFlashcard = TypenameObjectAdapter.read(reader, customScalarAdapters)
      }
      var onOverviewVideo: OnOverviewVideo? = null
      if (
          BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("OverviewVideo"),
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext)) {
        reader.rewind()
        onOverviewVideo = ItemAdapter2.read(reader, customScalarAdapters)
      }
      var onQuestion: OnQuestion? = null
      if (
          BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Question"),
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext)) {
        reader.rewind()
        onQuestion = TypedNodeAdapter.fromJson(reader, customScalarAdapters)
      }
      var onSolutionStep: OnSolutionStep? = null
      if (
          BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SolutionStep"),
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext)) {
        reader.rewind()
        onSolutionStep = TextAdapter.fromJson(reader, customScalarAdapters)
      }
      var onSummarySection: OnSummarySection? = null
      if (
          BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SummarySection"),
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext)) {
        reader.rewind()
        onSummarySection = ResultAdapter.fromJson(reader, customScalarAdapters)
      }
      // Non-null model fields use !!, so an absent id, urn, status, contentType,
      // learningObjectives or keywords throws NullPointerException here.
      return SharpenContent(
          __typename = __typename!!,
          id = id!!,
          urn = urn!!,
          title = title,
          description = description,
          status = status!!,
          contentType = contentType!!,
          timeToComplete = timeToComplete,
          learningObjectives = learningObjectives!!,
          keywords = keywords!!,
          onFlashcard = onFlashcard,
          onOverviewVideo = onOverviewVideo,
          onQuestion = onQuestion,
          onSolutionStep = onSolutionStep,
          onSummarySection = onSummarySection
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SharpenContent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.`id`)
      writer.name("urn")
      customScalarAdapters.responseAdapterFor<String>(UrnType.urn).toJson(writer, customScalarAdapters, value.`urn`)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.`title`)
      writer.name("description")
      HtmlAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.`description`)
      writer.name("status")
      // Enums are written by rawValue. An UNKNOWN__ read from an unrecognised string is therefore
      // written as that constant's rawValue, not the original string.
      writer.value(value.`status`.rawValue)
      writer.name("contentType")
      writer.value(value.`contentType`.rawValue)
      writer.name("timeToComplete")
      DurationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.`timeToComplete`)
      writer.name("learningObjectives")
      SharpenAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.`learningObjectives`)
      writer.name("keywords")
      ContentWrapperAdapter2.obj(true).list().toJson(writer,
          customScalarAdapters, value.`keywords`)
      // On-fields are written after the shared fields with no name of their own, so their adapters
      // add fields to the same JSON object. A null on-field writes nothing.
      val onFlashcard = value.onFlashcard
      if(onFlashcard != null) {
        TypenameObjectAdapter.write(writer, customScalarAdapters, onFlashcard)
      }
      val onOverviewVideo = value.onOverviewVideo
      if(onOverviewVideo != null) {
        ItemAdapter2.write(writer, customScalarAdapters, onOverviewVideo)
      }
      val onQuestion = value.onQuestion
      if(onQuestion != null) {
        TypedNodeAdapter.toJson(writer, customScalarAdapters, onQuestion)
      }
      val onSolutionStep = value.onSolutionStep
      if(onSolutionStep != null) {
        TextAdapter.toJson(writer, customScalarAdapters, onSolutionStep)
      }
      val onSummarySection = value.onSummarySection
      if(onSummarySection != null) {
        ResultAdapter.toJson(writer, customScalarAdapters, onSummarySection)
      }
    }
  }
}
