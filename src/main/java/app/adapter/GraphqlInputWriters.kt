/*
 * Writes the variables of each query class into an Apollo JsonWriter as JSON name/value pairs, one
 * static method per query type. Each optional variable is written only when it is an
 * Optional.Present, imported here as ContentTypeWrapper, so an Absent variable leaves no key while
 * a present null writes JSON null; required variables are written with no check. Nested input
 * objects go through adapters from app.adapter2 wrapped by obj(false), nullable() and present(),
 * and scalars use Apollo's String and Int adapters or ones resolved through the
 * CustomScalarAdapters passed in. The methods never open or close the enclosing object, so the
 * caller must call beginObject before and endObject after. Nothing is stored between calls, and
 * within each method the key order is simply the order of its calls.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.Optional.Present as ContentTypeWrapper
import app.graphql.CardContentsQuery
import app.graphql.CourseSectionsQuery
import app.graphql.CoursesQuery
import app.graphql.CourseSummaryProgressQuery
import app.graphql.FlashFeedbackChartQuery
import app.graphql.GetLibraryQuery
import app.graphql.GetLibraryWithCurrentSelectionQuery
import app.graphql.GetProgressByStackQuery
import app.graphql.GetStackConceptDescriptionQuery
import app.graphql.GetStackInSectionQuery
import app.graphql.GetStacksByCourseIdQuery
import app.graphql.GraphqlHelpers
import app.graphql.QuizFeedbackChartQuery
import app.graphql.SectionStacksQuery
import app.graphql.SolutionFeedbackChartQuery
import app.graphql.StackCardsQuery
import app.graphql.SubjectsByDisciplineQuery
import app.graphql.SubjectsQuery
import app.graphql.DisciplinesQuery
import app.graphql.types.DateTimeType
import app.graphql.types.UrnType
import app.adapter2.CourseInputAdapter
import app.adapter2.CourseSortAdapter
import app.adapter2.DisciplineSortAdapter
import app.adapter2.EnumRawValueAdapter
import app.adapter2.FeedbackSortAdapter
import app.adapter2.NamedCourseInputAdapter
import app.adapter2.OptionEnumAdapter
import app.adapter2.SectionDraftInputAdapter
import app.adapter2.StatusInputAdapter
import app.adapter2.SubjectInputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

abstract class GraphqlInputWriters : JsonAdapter<Any> {

  /**
   * Holds no fields, so the writers share no state; each call depends only on the writer, the
   * scalar adapters and the query value passed in.
   */
  companion object {
    /**
     * Writes the CardContentsQuery variables: cardId always, then first, last, after, before and
     * filter only when present. With cardId "c1", first = Present(10), after = Present(null) and
     * the rest Absent, the output pairs are "cardId":"c1", "first":10 and "after":null, and no
     * last, before or filter key appears.
     */
    @JvmStatic
    fun writeCardListInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CardContentsQuery,
    ) {
      writer.name("cardId")
      // Required: there is no presence check and the adapter is the non-nullable StringAdapter, so
      // this key is always the first one written.
      StringAdapter.toJson(writer, customScalarAdapters, value.cardId)
      val first = value.first
      // Present means the caller set the variable, even to null, while Absent skips both name and
      // value; the name call sits inside the branch so that an absent value leaves no key behind.
      if (first is ContentTypeWrapper) {
        writer.name("first")
        // present() unwraps the Present wrapper and hands its Int? to NullableIntAdapter, which
        // writes either the number or JSON null.
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      val last = value.last
      if (last is ContentTypeWrapper) {
        writer.name("last")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
      }
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      val before = value.before
      if (before is ContentTypeWrapper) {
        writer.name("before")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
      }
      val filter = value.filter
      if (filter is ContentTypeWrapper) {
        writer.name("filter")
        // Read the chain inside out: present() unwraps the Present wrapper, nullable() writes JSON
        // null when the inner value is null, and otherwise obj(false) writes the
        // StatusInputAdapter fields inside their own nested JSON object. The same chain recurs for
        // every input-object filter below.
        StatusInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, filter)
      }
    }

    /**
     * Same key set and order as writeCardListInput, with courseId in place of cardId as the
     * required first key; the two bodies are separate, so a change to one shape does not reach the
     * other.
     */
    @JvmStatic
    fun writeCourseListInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CourseSectionsQuery,
    ) {
      writer.name("courseId")
      StringAdapter.toJson(writer, customScalarAdapters, value.courseId)
      val first = value.first
      if (first is ContentTypeWrapper) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      val last = value.last
      if (last is ContentTypeWrapper) {
        writer.name("last")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
      }
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      val before = value.before
      if (before is ContentTypeWrapper) {
        writer.name("before")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
      }
      val filter = value.filter
      if (filter is ContentTypeWrapper) {
        writer.name("filter")
        StatusInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, filter)
      }
    }

    /**
     * Writes CourseSummaryProgressQuery variables. The two optional keys come first and the
     * required startDate and endDate come last, the reverse of the required-first order used by
     * the id-based writers.
     */
    @JvmStatic
    fun writeCourseDateRangeInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CourseSummaryProgressQuery,
    ) {
      val courseUrn = value.courseUrn
      if (courseUrn is ContentTypeWrapper) {
        writer.name("courseUrn")
        // The URN adapter is obtained from GraphqlHelpers.decodeResponse with UrnType.type and the
        // same customScalarAdapters each time this key is written; the three feedback chart
        // writers repeat the same lookup.
        GraphqlHelpers.decodeResponse(
            UrnType.type,
            customScalarAdapters
        ).toJson(writer, customScalarAdapters, courseUrn)
      }
      val clientTimezone = value.clientTimezone
      if (clientTimezone is ContentTypeWrapper) {
        writer.name("clientTimezone")
        // The wrapped value goes through StringAdapter, not NullableStringAdapter, so
        // clientTimezone is typed as Present<String> and cannot carry a null the way first or
        // after can.
        StringAdapter.present().toJson(writer, customScalarAdapters,
            clientTimezone)
      }
      writer.name("startDate")
      // The DateTime adapter is looked up in customScalarAdapters by DateTimeType.type on each
      // call, so the wire form of these dates is set by the adapter the caller registered for that
      // scalar. startDate and endDate have no presence check and are always written.
      customScalarAdapters.responseAdapterFor<Any>(
          DateTimeType.type
      ).toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<Any>(DateTimeType.type).toJson(writer, customScalarAdapters,
          value.endDate)
    }

    /**
     * Writes CoursesQuery variables with no required key, so a value with every field Absent
     * writes nothing and leaves the enclosing object empty. The paging keys come first, then
     * filter and sort.
     */
    @JvmStatic
    fun writeCoursePageSortFilterInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CoursesQuery,
    ) {
      val first = value.first
      if (first is ContentTypeWrapper) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      val last = value.last
      if (last is ContentTypeWrapper) {
        writer.name("last")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
      }
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      val before = value.before
      if (before is ContentTypeWrapper) {
        writer.name("before")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
      }
      val filter = value.filter
      if (filter is ContentTypeWrapper) {
        writer.name("filter")
        // This filter object uses SubjectInputAdapter, unlike the StatusInputAdapter filters of
        // the id-based writers.
        SubjectInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, filter)
      }
      val sort = value.sort
      if (sort is ContentTypeWrapper) {
        writer.name("sort")
        // No obj() wrapper is added to the sort chain, so no nested object is opened here;
        // whatever CourseSortAdapter writes follows the key directly, or null when the present
        // value is null.
        CourseSortAdapter.nullable().present().toJson(writer, customScalarAdapters, sort)
      }
    }

    /**
     * Writes DisciplinesQuery variables, which carry two independent paging sets with prefixed
     * keys: the discipline set with its sort and filter first, then subjectFilter, then the
     * subject set. A disciplineFirst of 5 and a subjectFirst of 20 write "disciplineFirst":5 and
     * "subjectFirst":20 as separate keys, and neither affects the other in this code.
     */
    @JvmStatic
    fun writeDisciplineSubjectInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisciplinesQuery,
    ) {
      val disciplineFirst = value.disciplineFirst
      if (disciplineFirst is ContentTypeWrapper) {
        writer.name("disciplineFirst")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, disciplineFirst)
      }
      val disciplineLast = value.disciplineLast
      if (disciplineLast is ContentTypeWrapper) {
        writer.name("disciplineLast")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, disciplineLast)
      }
      val disciplineAfter = value.disciplineAfter
      if (disciplineAfter is ContentTypeWrapper) {
        writer.name("disciplineAfter")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, disciplineAfter)
      }
      val disciplineBefore = value.disciplineBefore
      if (disciplineBefore is ContentTypeWrapper) {
        writer.name("disciplineBefore")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, disciplineBefore)
      }
      val disciplineSort = value.disciplineSort
      if (disciplineSort is ContentTypeWrapper) {
        writer.name("disciplineSort")
        // disciplineSort is the only key written through DisciplineSortAdapter; as with the other
        // sorts, the chain adds no object wrapper.
        DisciplineSortAdapter.nullable().present().toJson(writer, customScalarAdapters, disciplineSort)
      }
      // disciplineFilter goes through CourseInputAdapter, not StatusInputAdapter, even
      // though the key names a discipline. The adapter, not the key, fixes the object shape.
      val disciplineFilter = value.disciplineFilter
      if (disciplineFilter is ContentTypeWrapper) {
        writer.name("disciplineFilter")
        CourseInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, disciplineFilter)
      }
      val subjectFilter = value.subjectFilter
      if (subjectFilter is ContentTypeWrapper) {
        writer.name("subjectFilter")
        // subjectFilter sits between the discipline keys and the subject paging keys; moving it
        // changes only the JSON key order.
        StatusInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, subjectFilter)
      }
      val subjectFirst = value.subjectFirst
      if (subjectFirst is ContentTypeWrapper) {
        writer.name("subjectFirst")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, subjectFirst)
      }
      val subjectLast = value.subjectLast
      if (subjectLast is ContentTypeWrapper) {
        writer.name("subjectLast")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, subjectLast)
      }
      val subjectAfter = value.subjectAfter
      if (subjectAfter is ContentTypeWrapper) {
        writer.name("subjectAfter")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, subjectAfter)
      }
      val subjectBefore = value.subjectBefore
      if (subjectBefore is ContentTypeWrapper) {
        writer.name("subjectBefore")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, subjectBefore)
      }
    }

    /**
     * Writes FlashFeedbackChartQuery variables: clientTimezone and courseUrn, then first, after,
     * last, before and sort, all optional. writeCoursePageSortInput and writeCoursePageSortByInput
     * have the same body for their own query types, so an edit to this one does not reach them.
     */
    @JvmStatic
    fun writeCourseTimezonePageInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FlashFeedbackChartQuery,
    ) {
      // clientTimezone is written before courseUrn here, the reverse of writeCourseDateRangeInput.
      val clientTimezone = value.clientTimezone
      if (clientTimezone is ContentTypeWrapper) {
        writer.name("clientTimezone")
        StringAdapter.present().toJson(writer, customScalarAdapters,
            clientTimezone)
      }
      val courseUrn = value.courseUrn
      if (courseUrn is ContentTypeWrapper) {
        writer.name("courseUrn")
        GraphqlHelpers.decodeResponse(
            UrnType.type,
            customScalarAdapters
        ).toJson(writer, customScalarAdapters, courseUrn)
      }
      val first = value.first
      if (first is ContentTypeWrapper) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      // after is written between first and last here, while writeCardListInput writes first, last,
      // after, before; the order of the paging keys differs from writer to writer.
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      val last = value.last
      if (last is ContentTypeWrapper) {
        writer.name("last")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
      }
      val before = value.before
      if (before is ContentTypeWrapper) {
        writer.name("before")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
      }
      // The feedback sort is one FeedbackSortAdapter value, which may be null.
      val sort = value.sort
      if (sort is ContentTypeWrapper) {
        writer.name("sort")
        FeedbackSortAdapter.nullable().present().toJson(writer, customScalarAdapters, sort)
      }
    }

    /**
     * Writes only the four paging keys of GetLibraryQuery, with nothing required, so an all-Absent
     * value writes no keys. writePageCursorOnlyInput has an identical body for
     * GetLibraryWithCurrentSelectionQuery.
     */
    @JvmStatic
    fun writePageCursorInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLibraryQuery,
    ) {
      val first = value.first
      if (first is ContentTypeWrapper) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      val last = value.last
      if (last is ContentTypeWrapper) {
        writer.name("last")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
      }
      val before = value.before
      if (before is ContentTypeWrapper) {
        writer.name("before")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
      }
    }

    /**
     * Same four optional paging keys in the same order as writePageCursorInput, kept as a separate
     * method that takes GetLibraryWithCurrentSelectionQuery; an edit to one body does not reach
     * the other.
     */
    @JvmStatic
    fun writePageCursorOnlyInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLibraryWithCurrentSelectionQuery,
    ) {
      val first = value.first
      if (first is ContentTypeWrapper) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      val last = value.last
      if (last is ContentTypeWrapper) {
        writer.name("last")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
      }
      val before = value.before
      if (before is ContentTypeWrapper) {
        writer.name("before")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
      }
    }

    /**
     * Writes GetProgressByStackQuery variables: stackId always, then the four paging keys and the
     * status filter when present. writeStackPageInput writes the same keys in the same order for
     * StackCardsQuery.
     */
    @JvmStatic
    fun writeStackFilterInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProgressByStackQuery,
    ) {
      writer.name("stackId")
      StringAdapter.toJson(writer, customScalarAdapters, value.stackId)
      val first = value.first
      if (first is ContentTypeWrapper) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      val last = value.last
      if (last is ContentTypeWrapper) {
        writer.name("last")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
      }
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      val before = value.before
      if (before is ContentTypeWrapper) {
        writer.name("before")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
      }
      val filter = value.filter
      if (filter is ContentTypeWrapper) {
        writer.name("filter")
        StatusInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, filter)
      }
    }

    /**
     * Writes GetStackConceptDescriptionQuery variables: courseId, then only first and after of the
     * paging keys, then filter. Both courseId and filter are required, so the smallest output has
     * exactly these two keys.
     */
    @JvmStatic
    fun writeCourseFilterInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetStackConceptDescriptionQuery,
    ) {
      writer.name("courseId")
      StringAdapter.toJson(writer, customScalarAdapters, value.courseId)
      val first = value.first
      if (first is ContentTypeWrapper) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      // Unlike the other writers, filter is written unconditionally as a single SectionDraftInput
      // and not as a list; it is required, so it is never omitted.
      writer.name("filter")
      // With only obj(false) and no nullable() or present(), value.filter is passed as the input
      // object itself rather than unwrapped, and its fields land in a nested JSON object.
      SectionDraftInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.filter)
    }

    /**
     * Writes GetStackInSectionQuery variables: two required ids, courseId then sectionId, followed
     * by the optional stacksFirst, stackAfter and filter.
     */
    @JvmStatic
    fun writeSectionStacksInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetStackInSectionQuery,
    ) {
      writer.name("courseId")
      StringAdapter.toJson(writer, customScalarAdapters, value.courseId)
      writer.name("sectionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
      val stacksFirst = value.stacksFirst
      if (stacksFirst is ContentTypeWrapper) {
        writer.name("stacksFirst")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, stacksFirst)
      }
      val stackAfter = value.stackAfter
      if (stackAfter is ContentTypeWrapper) {
        writer.name("stackAfter")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            stackAfter)
      }
      val filter = value.filter
      if (filter is ContentTypeWrapper) {
        writer.name("filter")
        StatusInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, filter)
      }
    }

    /**
     * Writes GetStacksByCourseIdQuery variables: courseId always, then first, after, last, before,
     * filter and sort when present.
     */
    @JvmStatic
    fun writeCourseSortFilterInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetStacksByCourseIdQuery,
    ) {
      writer.name("courseId")
      StringAdapter.toJson(writer, customScalarAdapters, value.courseId)
      val first = value.first
      if (first is ContentTypeWrapper) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      val last = value.last
      if (last is ContentTypeWrapper) {
        writer.name("last")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
      }
      val before = value.before
      if (before is ContentTypeWrapper) {
        writer.name("before")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
      }
      val filter = value.filter
      if (filter is ContentTypeWrapper) {
        writer.name("filter")
        // The same SectionDraftInputAdapter that writeCourseFilterInput writes as a required
        // object is optional and nullable here, so Absent omits the key and Present(null) writes
        // "filter":null.
        SectionDraftInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, filter)
      }
      val sort = value.sort
      if (sort is ContentTypeWrapper) {
        writer.name("sort")
        // sort goes through EnumRawValueAdapter with no object wrapper, so its output follows the
        // key directly.
        EnumRawValueAdapter.nullable().present().toJson(writer, customScalarAdapters, sort)
      }
    }

    /**
     * Writes QuizFeedbackChartQuery variables with the same keys, order and adapters as
     * writeCourseTimezonePageInput; nothing is required, so an all-Absent value writes no keys.
     */
    @JvmStatic
    fun writeCoursePageSortInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: QuizFeedbackChartQuery,
    ) {
      val clientTimezone = value.clientTimezone
      if (clientTimezone is ContentTypeWrapper) {
        writer.name("clientTimezone")
        StringAdapter.present().toJson(writer, customScalarAdapters,
            clientTimezone)
      }
      val courseUrn = value.courseUrn
      if (courseUrn is ContentTypeWrapper) {
        writer.name("courseUrn")
        GraphqlHelpers.decodeResponse(
            UrnType.type,
            customScalarAdapters
        ).toJson(writer, customScalarAdapters, courseUrn)
      }
      val first = value.first
      if (first is ContentTypeWrapper) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      val last = value.last
      if (last is ContentTypeWrapper) {
        writer.name("last")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
      }
      val before = value.before
      if (before is ContentTypeWrapper) {
        writer.name("before")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
      }
      val sort = value.sort
      if (sort is ContentTypeWrapper) {
        writer.name("sort")
        FeedbackSortAdapter.nullable().present().toJson(writer, customScalarAdapters, sort)
      }
    }

    /**
     * Writes SectionStacksQuery variables: sectionId always, then the four paging keys and the
     * filter, then cardFirst and cardAfter. The card keys form a second paging set that has only a
     * first and an after key and is written last.
     */
    @JvmStatic
    fun writeSectionCardsInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SectionStacksQuery,
    ) {
      writer.name("sectionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
      val first = value.first
      if (first is ContentTypeWrapper) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      val last = value.last
      if (last is ContentTypeWrapper) {
        writer.name("last")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
      }
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      val before = value.before
      if (before is ContentTypeWrapper) {
        writer.name("before")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
      }
      val filter = value.filter
      if (filter is ContentTypeWrapper) {
        writer.name("filter")
        StatusInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, filter)
      }
      // cardFirst and cardAfter are checked on their own, so they can be present while first and
      // after are absent, or the reverse.
      val cardFirst = value.cardFirst
      if (cardFirst is ContentTypeWrapper) {
        writer.name("cardFirst")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, cardFirst)
      }
      val cardAfter = value.cardAfter
      if (cardAfter is ContentTypeWrapper) {
        writer.name("cardAfter")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, cardAfter)
      }
    }

    /**
     * Writes SolutionFeedbackChartQuery variables with the same keys, order and adapters as
     * writeCourseTimezonePageInput and writeCoursePageSortInput.
     */
    @JvmStatic
    fun writeCoursePageSortByInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SolutionFeedbackChartQuery,
    ) {
      val clientTimezone = value.clientTimezone
      if (clientTimezone is ContentTypeWrapper) {
        writer.name("clientTimezone")
        StringAdapter.present().toJson(writer, customScalarAdapters,
            clientTimezone)
      }
      val courseUrn = value.courseUrn
      if (courseUrn is ContentTypeWrapper) {
        writer.name("courseUrn")
        GraphqlHelpers.decodeResponse(
            UrnType.type,
            customScalarAdapters
        ).toJson(writer, customScalarAdapters, courseUrn)
      }
      val first = value.first
      if (first is ContentTypeWrapper) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      val last = value.last
      if (last is ContentTypeWrapper) {
        writer.name("last")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
      }
      val before = value.before
      if (before is ContentTypeWrapper) {
        writer.name("before")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
      }
      val sort = value.sort
      if (sort is ContentTypeWrapper) {
        writer.name("sort")
        FeedbackSortAdapter.nullable().present().toJson(writer, customScalarAdapters, sort)
      }
    }

    /**
     * Writes StackCardsQuery variables: stackId always, then first, last, after, before and filter
     * when present, giving the same output shape as writeStackFilterInput.
     */
    @JvmStatic
    fun writeStackPageInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StackCardsQuery,
    ) {
      writer.name("stackId")
      StringAdapter.toJson(writer, customScalarAdapters, value.stackId)
      val first = value.first
      if (first is ContentTypeWrapper) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      val last = value.last
      if (last is ContentTypeWrapper) {
        writer.name("last")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
      }
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      val before = value.before
      if (before is ContentTypeWrapper) {
        writer.name("before")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
      }
      val filter = value.filter
      if (filter is ContentTypeWrapper) {
        writer.name("filter")
        StatusInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, filter)
      }
    }

    /**
     * Writes SubjectsByDisciplineQuery variables: disciplineId always, then first, after,
     * courseFilter and subjectFilter when present. With disciplineId "d1", courseFilter =
     * Present(null) and everything else Absent, the pairs are "disciplineId":"d1" and
     * "courseFilter":null.
     */
    @JvmStatic
    fun writeDisciplineCourseInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubjectsByDisciplineQuery,
    ) {
      writer.name("disciplineId")
      StringAdapter.toJson(writer, customScalarAdapters, value.disciplineId)
      val first = value.first
      if (first is ContentTypeWrapper) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      // courseFilter and subjectFilter are separate keys that both use StatusInputAdapter with
      // a nullable object. Each one is written only when its own value is present.
      val courseFilter = value.courseFilter
      if (courseFilter is ContentTypeWrapper) {
        writer.name("courseFilter")
        StatusInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, courseFilter)
      }
      val subjectFilter = value.subjectFilter
      if (subjectFilter is ContentTypeWrapper) {
        writer.name("subjectFilter")
        StatusInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, subjectFilter)
      }
    }

    /**
     * Writes SubjectsQuery variables with nothing required: the four paging keys, then filter,
     * sort and courseFilter, each only when present. It is the only writer here that uses
     * NamedCourseInputAdapter and OptionEnumAdapter.
     */
    @JvmStatic
    fun writeCourseSearchInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubjectsQuery,
    ) {
      val first = value.first
      if (first is ContentTypeWrapper) {
        writer.name("first")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
      }
      val last = value.last
      if (last is ContentTypeWrapper) {
        writer.name("last")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, last)
      }
      val after = value.after
      if (after is ContentTypeWrapper) {
        writer.name("after")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
      }
      val before = value.before
      if (before is ContentTypeWrapper) {
        writer.name("before")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, before)
      }
      // filter is one NamedCourseInputAdapter object and may be null. courseFilter below is a
      // different key and uses StatusInputAdapter.
      val filter = value.filter
      if (filter is ContentTypeWrapper) {
        writer.name("filter")
        NamedCourseInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, filter)
      }
      // sort is one OptionEnumAdapter value, which may be null.
      val sort = value.sort
      if (sort is ContentTypeWrapper) {
        writer.name("sort")
        OptionEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, sort)
      }
      val courseFilter = value.courseFilter
      if (courseFilter is ContentTypeWrapper) {
        writer.name("courseFilter")
        // courseFilter is written last, after sort, so the two filter objects are not adjacent in
        // the output.
        StatusInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, courseFilter)
      }
    }
  }
}
