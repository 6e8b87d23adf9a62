/*
 * Standalone helpers with no shared state: hash combiners, StringBuilder append-and-return
 * shortcuts, composer group handling around view-model and layout lookups, flow collection through
 * different collector wrappers, and functions that throw ClassCastException. Several take a
 * GroupComposer and change its group depth across the call; for example, obtainLiveData opens one
 * group and ends two.
 */
package app.util

import android.os.Parcel
import androidx.lifecycle.f1_2
import androidx.lifecycle.y0_2
import app.alignment.AlignmentSpec
import app.callbacks.Continuation2
import app.completion.StateMachineCollector
import app.compose.GroupComposer
import app.compose.SlotTable2
import app.coroutine2.CourseFlow
import app.coroutine2.SuspendCaseInvoker
import app.coroutine2.ValueCollector
import app.navigation3.WearComponent
import app.graphics.Color2
import app.graphql.model.CoroutineElement
import app.layout.LayoutMeasurePolicy
import app.logging.Logger
import app.profile.question.DelegatingAction
import app.serialization.JsonValueWriter
import app.text.CharFormatter
import app.tips.TranscriptSyncHandler
import app.ui.ComposeHelpers
import app.ui.ViewModelSupport
import app.ui2.ComposeSetter
import app.ui2.SuspendDispatcher
import app.ui4.BoxLayout
import app.viewmodel.ViewModelLookup
import app.xml.AttributeName
import com.google.protobuf.Timestamp
import com.google.protobuf.g4_2
import io.sentry.g0_2
import kotlin.jvm.internal.p_2
import org.xml.sax.Attributes
import java.io.IOException
import java.util.HashMap

/**
 * A list hashing to 10 with prime 31 and multiplier 17 gives (10 + 31) * 17 = 697; large values
 * wrap as Int arithmetic does.
 */
fun combineListHash(elements: List<*>, prime: Int, multiplier: Int): Int =
    (elements.hashCode() + prime) * multiplier

/**
 * Looks up the AttributeName constant for the attribute's local name and returns its
 * declaration-order position.
 */
fun attributeEnumOrdinal(attributes: Attributes, index: Int): Int =
    AttributeName.fromString(attributes.getLocalName(index)).ordinal

fun obtainLiveData(
    owner: f1_2,
    composer: GroupComposer,
    key1: Int,
    viewModelClass: Class<*>,
    creationCallback: f1_2,
    arg1: GroupComposer,
    startRestartGroup: Boolean,
    recomposeKey: Boolean,
): y0_2 {
    // The creation extras are read before the group opens. The view model is obtained inside the
    // group, then two groups are ended with the two flags in turn.
    val factory = ViewModelSupport.creationExtras(owner, composer)
    composer.startGroup(key1)
    val viewModel = ViewModelLookup.obtain(viewModelClass, creationCallback, factory, arg1)
    composer.endGroup(startRestartGroup)
    composer.endGroup(recomposeKey)
    return viewModel
}

fun mergeTimestamps(a: Timestamp, b: Timestamp): g4_2 {
    val builder = Timestamp.newBuilder(a)
    builder.h(b)
    return builder.C()
}

/**
 * Same arithmetic as combineListHash, but seeded with Color2.hashOf(value): a hash of 5 with prime
 * 31 and multiplier 17 gives 612.
 */
fun combineLongHash(value: Long, prime: Int, multiplier: Int): Int =
    (Color2.hashOf(value) + prime) * multiplier

/**
 * This and the three callWith functions below share one shape: flow and subtypeId are wrapped in a
 * collector, and stack.collect's result is returned unchanged. Only the wrapper class differs.
 */
fun callSuspend(flow: ValueCollector, subtypeId: Int, stack: CourseFlow, continuation: Continuation2): Any? {
    val dispatcher = SuspendDispatcher(flow, subtypeId)
    return stack.collect(dispatcher, continuation)
}

/**
 * The buffer is not cleared, so the result includes everything already in builder, followed by the
 * formatted char.
 */
fun charToString(ch: Char, builder: StringBuffer): String {
    builder.append(CharFormatter.format(ch))
    return builder.toString()
}

/**
 * Returns the builder's whole contents, not just the new part; a null value appends "null", as
 * StringBuilder.append does.
 */
fun appendObjectThenChar(builder: StringBuilder, value: Any?, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendStringThenChar(builder: StringBuilder, value: String?, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * An empty builder with true and "x" returns "truex".
 */
fun appendBooleanThenString(
    builder: StringBuilder,
    lockState: Boolean,
    isSwiping: String?,
): String {
    builder.append(lockState)
    builder.append(isSwiping)
    return builder.toString()
}

fun readStringResult(
    composer: GroupComposer,
    key1: Int,
    offset: Int,
    arg1: GroupComposer,
    startRestartGroup: Boolean,
): String {
    // The group is opened before p_2.Y1 runs and closed with startRestartGroup afterwards.
    composer.startGroup(key1)
    val result = p_2.Y1(offset, arg1)
    composer.endGroup(startRestartGroup)
    return result
}

/**
 * Only the count goes into the parcel here; the returned iterator starts at the first element.
 */
fun writeSizeAndIterate(values: List<*>, out: Parcel): Iterator<*> {
    out.writeInt(values.size)
    return values.iterator()
}

/**
 * Returns normally on null and throws ClassCastException for any non-null argument.
 */
fun requireNull(stack: CoroutineElement?) {
    if (stack != null) throw ClassCastException()
}

/**
 * Each key is paired with an Int from a different parameter position: startRestartGroup→dstOffset,
 * seen→startIndex, length→hitTargetCount, positions→boundsIndices. If two keys are equal, the
 * later put wins.
 */
fun putAllEntries(
    dstOffset: Int,
    dst: HashMap<String, Int>,
    startRestartGroup: String,
    startIndex: Int,
    seen: String,
    hitTargetCount: Int,
    length: String,
    boundsIndices: Int,
    positions: String,
) {
    dst.put(startRestartGroup, dstOffset)
    dst.put(seen, startIndex)
    dst.put(length, hitTargetCount)
    dst.put(positions, boundsIndices)
}

fun buildWithOptions(
    composer: GroupComposer,
    key1: Int,
    recomposeInstruction: AlignmentSpec,
    withBuiltPlHis: Boolean,
    arg1: GroupComposer,
    startRestartGroup: Int,
): LayoutMeasurePolicy {
    // Opens key1, builds the measure policy, then opens startRestartGroup without closing either,
    // so the composer is two groups deeper on return.
    composer.startGroup(key1)
    val layoutPolicy = BoxLayout.rememberMeasurePolicy(recomposeInstruction, withBuiltPlHis, arg1)
    composer.startGroup(startRestartGroup)
    return layoutPolicy
}

fun createAndRegister(
    height: Int,
    metricsCallback: () -> Any?,
    recomposeInstruction: GroupComposer,
): DelegatingAction {
    val action = DelegatingAction(height, metricsCallback)
    // The new action is handed to rememberValue, and that same object is returned.
    recomposeInstruction.rememberValue(action)
    return action
}

fun invokeFunction(
    age: Int,
    function: (GroupComposer, Int) -> Unit,
    composer: GroupComposer,
    key1: Boolean,
    arg1: Boolean,
    recomposeKey: Boolean,
) {
    function(composer, age)
    // Three groups are ended after the call, in the order key1, arg1, recomposeKey.
    composer.endGroup(key1)
    composer.endGroup(arg1)
    composer.endGroup(recomposeKey)
}

// Always fails: the value can never be cast to the expected type.
fun rejectCast(receiver: WearComponent?) {
    throw ClassCastException()
}

fun rejectObjectCast(receiver: Any?) {
    throw ClassCastException()
}

/**
 * A destination of "count=" with c of 3 logs "count=3" under label.
 */
fun logFormatted(destination: String, c: Int, label: String) {
    val message = StringBuilder(destination).append(c).toString()
    Logger.log(label, message)
}

@Throws(IOException::class)
fun writeMapValue(
    owVote: Map<String, Any?>,
    key: String,
    fieldCount: JsonValueWriter,
    uniqueId: String,
    logger: g0_2,
) {
    // A missing key and a key mapped to null both give null here, and that null is still passed to
    // the writer under uniqueId.
    val entry = owVote[key]
    fieldCount.name(uniqueId)
    fieldCount.value(logger, entry)
}

fun callWithStateMachineCollector(
    flow: ValueCollector,
    subtypeId: Int,
    stack: CourseFlow,
    continuation: Continuation2,
): Any? {
    val dispatcher = StateMachineCollector(flow, subtypeId)
    return stack.collect(dispatcher, continuation)
}

fun callWithCaseInvoker(flow: ValueCollector, subtypeId: Int, stack: CourseFlow, continuation: Continuation2): Any? {
    val dispatcher = SuspendCaseInvoker(flow, subtypeId)
    return stack.collect(dispatcher, continuation)
}

fun callWithTranscriptSync(flow: ValueCollector, subtypeId: Int, stack: CourseFlow, continuation: Continuation2): Any? {
    val dispatcher = TranscriptSyncHandler(flow, subtypeId)
    return stack.collect(dispatcher, continuation)
}

fun checkAndCopy(
    composer: GroupComposer,
    name: String,
    markerSet: GroupComposer,
    status: LayoutMeasurePolicy,
    setNoPkRef: ComposeSetter,
    arg0: GroupComposer,
    psId: SlotTable2,
    arg2: ComposeSetter,
) {
    ComposeHelpers.applyUpdate(markerSet, status, setNoPkRef)
    ComposeHelpers.applyUpdate(arg0, psId, arg2)
}
