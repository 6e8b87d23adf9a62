/*
 * Gathers small helpers for GraphQL code: integer arithmetic and hash mixing, StringBuilder
 * chains, Apollo adapter lookups, JSON name and value writers, and Kotlin null-parameter checks.
 * The object holds no fields, so every result depends only on the arguments passed in. Several
 * helpers pair a write or append with a follow-up step. The caller's next call must therefore take
 * account of whatever each one emits last.
 */
package app.graphql

import androidx.fragment.app.Fragment
import app.graphql.types.TypeCompanion
import kotlinx.datetime.Instant as Timestamp2
import com.google.android.gms.internal.firebase_auth_api.zzxt
import java.nio.ByteBuffer
import kotlin.jvm.internal.Intrinsics
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.apollographql.apollo3.api.Adapter
import sharpen.SharpenAsset
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object GraphqlHelpers {

    /**
     * Integer division truncates before bias is added. For example, base 7, factor 3, divisor 2
     * and bias 1 give 21/2 = 10, plus 1 = 11. A divisor of 0 throws ArithmeticException, and a
     * large product wraps around silently.
     */
    fun scaleAndOffset(base: Int, factor: Int, divisor: Int, bias: Int): Int =
        base * factor / divisor + bias

    /**
     * Adds seed to the timestamp's hash and then multiplies, in wrapping Int arithmetic. For
     * example, hash 5, seed 2 and multiplier 31 give 217.
     */
    fun combineHash(source: Timestamp2, seed: Int, multiplier: Int): Int =
        (source.hashCode() + seed) * multiplier

    /**
     * Mixes values the same way as combineHash, but over an Optional's hash.
     */
    fun combineAdapterHash(source: Optional<*>, seed: Int, multiplier: Int): Int =
        (source.hashCode() + seed) * multiplier

    /**
     * Writes the int at the buffer's current position, then passes the buffer's whole backing
     * array to zzxt.zza. A null value throws NullPointerException through !!. A buffer with fewer
     * than four bytes remaining throws BufferOverflowException.
     */
    fun intToByteString(value: Int?, buffer: ByteBuffer): zzxt =
        zzxt.zza(buffer.putInt(value!!).array())

    /**
     * Finds the adapter registered in source for the scalar type given by capped.adapter(), then
     * reads one value from reader, passing target as the adapters for that read.
     */
    fun adaptValue(
        capped: TypeCompanion,
        source: CustomScalarAdapters,
        reader: JsonReader,
        target: CustomScalarAdapters
    ): Any? = source.responseAdapterFor<Any>(capped.adapter()).fromJson(reader, target)

    /**
     * Takes the String adapter for the scalar type and layers nullable and then present on it, so
     * a JSON null reads as Optional.Present(null) instead of failing.
     */
    fun decodeResponse(capped: CustomScalarType, source: CustomScalarAdapters): Adapter<Optional.Present<String?>> =
        source.responseAdapterFor<String>(capped).nullable().present()

    /**
     * These builders return the StringBuilder itself, not a String, so callers can keep appending
     * before calling toString.
     */
    fun newBuilderWith(value: String): StringBuilder = StringBuilder().append(value)

    fun newBuilderWithSuffix(prefix: String, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(suffix)

    fun newBuilderWithTwoSuffixes(first: String, second: String, third: String): StringBuilder =
        StringBuilder(first).append(second).append(third)

    fun newBuilderWithIntAndSuffix(first: String, second: Int, third: String): StringBuilder =
        StringBuilder(first).append(second).append(third)

    fun newBuilderWithFourSuffixes(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String
    ): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    /**
     * copyOf(size) trims args, or pads them with nulls, to size before formatting, and a negative
     * size throws. String.format uses the default locale. The check only confirms that the result
     * is non-null, naming expressionName in its error.
     */
    fun formatArgs(args: Array<Any?>, size: Int, format: String, expressionName: String): String {
        val formatted = String.format(format, *args.copyOf(size))
        Intrinsics.checkNotNullExpressionValue(formatted, expressionName)
        return formatted
    }

    fun concat(left: String, right: String): String = left + right

    /**
     * Throws ClassCastException for any non-null value and returns normally only for null.
     */
    fun failIfNonNull(value: Any?) {
        if (value != null) throw ClassCastException()
    }

    fun concatWithInt(prefix: String, value: Int): String =
        StringBuilder(prefix).append(value).toString()

    fun concatIntAndSuffix(prefix: String, value: Int, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    /**
     * Wraps the float as Dp and assigns it to the state. In Compose, this notifies readers of that
     * state.
     */
    fun setFloatValue(next: Float, value: MutableState<Dp>) {
        value.value = Dp(next)
    }

    fun concatWithFragment(prefix: String, value: Fragment, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    fun concatWithFloat(prefix: String, value: Float, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    fun concatAll(first: String, second: String, third: String, fourth: String, fifth: String): String =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

    /**
     * Appends to the caller's builder in place and returns all the text so far, so the same
     * builder grows across calls. The char is appended as a character, not as its numeric code.
     */
    fun appendIntAndChar(target: StringBuilder, value: Int, startLineNumber: Char): String =
        target.append(value).append(startLineNumber).toString()

    fun appendLongAndSuffix(target: StringBuilder, value: Long, bufferName: String): String =
        target.append(value).append(bufferName).toString()

    fun appendValueAndSuffix(target: StringBuilder, value: Any?, suffix: String): String =
        target.append(value).append(suffix).toString()

    fun appendObjectAndSuffix(target: StringBuilder, value: SharpenAsset, suffix: String): String =
        target.append(value).append(suffix).toString()

    fun appendTwoStrings(target: StringBuilder, first: String, second: String): String =
        target.append(first).append(second).toString()

    /**
     * Writes only the field name, so the caller must write its value next. The two checks run
     * after the name is already written. They throw NullPointerException naming targetName or
     * nestedProperties when target or managed is null.
     */
    fun writeNamedField(
        writer: JsonWriter,
        value: String,
        target: JsonWriter?,
        targetName: String,
        managed: CustomScalarAdapters?,
        nestedProperties: String
    ) {
        writer.name(value)
        Intrinsics.checkNotNullParameter(target, targetName)
        Intrinsics.checkNotNullParameter(managed, nestedProperties)
    }

    /**
     * Writes the value of the field whose name the caller already emitted, then emits the next
     * field's name. The caller must follow with that field's value.
     */
    fun writeBooleanField(
        value: Boolean,
        writer: Adapter<Boolean>,
        target: JsonWriter,
        composite: CustomScalarAdapters,
        derivedInstructions: String
    ) {
        writer.toJson(target, composite, value)
        target.name(derivedInstructions)
    }

    /**
     * Follows the same value-then-next-name order as writeBooleanField, for an Int.
     */
    fun writeIntField(
        value: Int,
        writer: Adapter<Int>,
        target: JsonWriter,
        composite: CustomScalarAdapters,
        derivedInstructions: String
    ) {
        writer.toJson(target, composite, value)
        target.name(derivedInstructions)
    }

    /**
     * Checks the three values in argument order and throws on the first null, with its paired name
     * in the message. Values after that one go unchecked.
     */
    fun checkNotNullPairs(
        required: String?,
        requiredName: String,
        optional: String?,
        optionalName: String,
        derived: String?,
        derivedName: String
    ) {
        Intrinsics.checkNotNullParameter(required, requiredName)
        Intrinsics.checkNotNullParameter(optional, optionalName)
        Intrinsics.checkNotNullParameter(derived, derivedName)
    }

    /**
     * Only builds the exception; it does not throw it. It throws NullPointerException first if
     * reader or fieldName is null, naming location or types.
     */
    fun newIllegalState(
        reader: JsonReader?,
        location: String,
        fieldName: CustomScalarAdapters?,
        types: String,
        unrequested: String
    ): IllegalStateException {
        Intrinsics.checkNotNullParameter(reader, location)
        Intrinsics.checkNotNullParameter(fieldName, types)
        return IllegalStateException(unrequested)
    }
}
