package app.util

import android.os.Parcel

/**
 * Small helpers the generated toString and Parcelable code calls.
 */
object Helpers {

    /** Appends [value] and [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun appendBooleanThenString(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** Writes the size of [items] to [out] and returns an iterator over them, for writing each. */
    @JvmStatic
    fun <T> writeSizeAndIterate(items: Collection<T>, out: Parcel): Iterator<T> {
        out.writeInt(items.size)
        return items.iterator()
    }

    /** Collects [upstream] into [collector] through the indexed step [index] (explore.ui.SwitchingCollector). */
    @JvmStatic
    suspend fun callWithU3Wrapper(
        collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
        index: Int,
        upstream: kotlinx.coroutines.flow.Flow<Any?>,
    ) = m4.HashHelper.runIndexedStep(collector, index, upstream)
}
