package app.ui.content

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Shared helpers the response adapters call to read an enum's raw value: each takes the reader and
 * the scalar adapters together with their parameter names, and returns the next string of the
 * response.
 */
object StringBuilderUtils {
    /** Collects [upstream] into [collector], each value filtered or mapped by the profile questions' case [caseIndex]. */
    @JvmStatic
    suspend fun collectIndexed(
        collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
        caseIndex: Int,
        upstream: kotlinx.coroutines.flow.Flow<Any?>,
    ) = upstream.collect(app.profile.question.CaseFlowCollector(collector, caseIndex))

    /** The profile flows' variants past 26: no caller builds them; the values pass unchanged. */
    @JvmStatic
    suspend fun collectWithIndex(
        collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
        @Suppress("UNUSED_PARAMETER") index: Int,
        upstream: kotlinx.coroutines.flow.Flow<Any?>,
    ) = upstream.collect(collector)

    @JvmStatic
    fun readString(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String): String =
        readNonNullString(reader, readerName, customScalarAdapters, adaptersName)

    @JvmStatic
    fun readRawValue(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String): String =
        readNonNullString(reader, readerName, customScalarAdapters, adaptersName)

    @JvmStatic
    fun readNonNullString(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String): String =
        checkNotNull(reader.nextString()) { "$readerName: expected a string for an enum value" }

    /** Appends [value] and [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** Collects [upstream] into [collector] through the indexed step [index] (explore.ui.SwitchingCollector). */
    @JvmStatic
    suspend fun collectMapped(
        collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
        index: Int,
        upstream: kotlinx.coroutines.flow.Flow<Any?>,
    ) = m4.HashHelper.runIndexedStep(collector, index, upstream)

    /**
     * Collects [upstream] into [collector] through StateMachineLambda's step [caseId], as
     * app.coroutine2.IndexedFlowCollector's cases 0 to 26 ask.
     */
    @JvmStatic
    suspend fun collectFrom(
        collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
        caseId: Int,
        upstream: kotlinx.coroutines.flow.Flow<Any?>,
    ) = upstream.collect(app.coroutine2.StateMachineLambda(collector, caseId))

    /**
     * Collects [upstream] into [collector] through the profile questions' case [caseIndex] (0 to 2:
     * SearchTitles, FilterCoursesBySubject, MessageState), as app.coroutine2.IndexedFlowCollector's
     * cases from 27 ask.
     */
    @JvmStatic
    suspend fun collectFirst(
        collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
        caseIndex: Int,
        upstream: kotlinx.coroutines.flow.Flow<Any?>,
    ) = upstream.collect(app.profile.question.CaseFlowCollector(collector, caseIndex))
}
