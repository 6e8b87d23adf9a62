/*
 * Wraps one source value and builds an iterator over it according to kind. The source can be a
 * view group, an array, an iterable, the sequence itself, a two-argument function, a ready
 * iterator or another sequence. The source type must match the kind, or the cast in iterator()
 * throws ClassCastException.
 */
package app.traversal

import android.view.ViewGroup
import java.io.BufferedReader
import kotlin.sequences.Sequence

class ViewSequence : Sequence<Any?> {
    val kind: Int
    val source: Any?

    constructor(source: Any?, type: Int) {
        this.kind = type
        this.source = source
    }

    constructor(reader: BufferedReader) {
        this.kind = 3
        this.source = reader
    }

    override fun iterator(): Iterator<Any?> {
        when (kind) {
            0 -> return o.m_2(source as ViewGroup, 2)
            1 -> {
                val array = source as Array<Any?>
                return of.v0_2.u2(array)
            }
            2 -> {
                return (source as Iterable<Any?>).iterator()
            }
            3 -> {
                return co.o_2(this)
            }
            4 -> {
                val suspendingFunc = source as Function2<Any?, Any?, Any?>
                val builder = lo.m_2()
                builder.e = wn.h_2.b(suspendingFunc, builder, builder)
                return builder
            }
            5 -> {
                // Kind 5 hands back the stored iterator itself. Every call to iterator() therefore
                // shares one position instead of starting over.
                return source as Iterator<Any?>
            }
            else -> {
                val iterable = lo.d0_2.A(source as Sequence<Any?>)
                sn.e0_2.o(iterable)
                return iterable.iterator()
            }
        }
    }
}
