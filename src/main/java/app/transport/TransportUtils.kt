/*
 * Groups byte and event helpers with one class that implements several interfaces, and type
 * selects its behavior. The companion turns text into sp.a0_2 and builds sp.k_2 values from
 * strings or arrays. It hex-decodes and Base64-decodes into sp.k_2, and copies one named field
 * from a reader into an event. Instance methods create and shut down a cached pool, fill a target
 * according to type, and map primitive classes to gq.b_2 codes.
 */
package app.transport

import db.d_2
import hn.q4_2
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TransportUtils(private var type: Int): hn.m0_2<Any?>, hn.t5_2<Executor>, io.sentry.f2_2, io.sentry.hints.h_2, gq.h_2 {

    // Only the types listed here are kept; every other type becomes 7.
    constructor(type: Int, ignored: Int) : this(
        when (type) {
            // For example, type 9 becomes 7 and type 10 stays 10; the second argument is never
            // read.
            8, 10, 11, 12, 14, 15, 16 -> type
            else -> 7
        }
    )

    companion object {
        @JvmStatic
        fun fromString(string: String, includeExportedTypes: Boolean): sp.a0_2 {
            // The text goes into a new sp.i_2 through o1 before that source and the flag reach
            // tp.b_2.d.
            val source = sp.i_2().apply {
                o1(string)
            }
            return tp.b_2.d(
                source,
                includeExportedTypes
            )
        }

        // Passes the path text from File.toString, not the file's contents, and never includes
        // exported types.
        @JvmStatic
        fun fromFile(file: File): sp.a0_2 = fromString(
            string = file.toString(),
            includeExportedTypes = false
        )

        @JvmStatic
        fun sp.a0_2.isNotClassFile(): Boolean {
            // The suffix check ignores case, so a name ending in ".CLASS" also returns false.
            return !b().endsWith(
                suffix = ".class",
                ignoreCase = true
            )
        }

        @JvmStatic
        fun utf8Of(text: String): sp.k_2 = text.toByteArray(kotlin.text.b_2.b).let {
            bytes ->
            sp.k_2(
                bytes
            ).apply {
                // The original text is kept in d next to the encoded bytes.
                d = text
            }
        }

        @JvmStatic
        fun decodeHex(hex: String): sp.k_2 {
            // An odd length is rejected before any parsing; an empty string gives an empty result.
            require(value = hex.length % 2 == 0) {
                "Unexpected hex string: ${hex}"
            }
            val result = ByteArray(size =
            hex.length / 2)
            for (i in result.indices) {
                // Each output byte takes two chars, the first giving the high 4 bits. For example,
                // if d_2.a returns 4 and 10, the byte is 64 + 10 = 0x4A.
                val high: Int = d_2.a(hex[i * 2]) shl 4
                val low: Int = d_2.a(hex[(i * 2) + 1])
                result[i] = (high + low).toByte()
            }
            return sp.k_2(result)
        }

        @JvmStatic
        fun wrapBytes(data: ByteArray): sp.k_2 {
            val length = data.size
            // Offset 0 and a length equal to the size make the range cover the whole array.
            vd.b_2.m0(data.size, 0, length)
            return sp.k_2(sn.u_2.i(0, length, data))
        }

        @JvmStatic
        fun decodeBase64(base64: String): sp.k_2? {
            // Ignore trailing '=' padding and whitespace.
            var limit = base64.length
            // Scans back from the end and stops at the first char that is neither padding nor
            // whitespace. For example, "QQ==\n" leaves limit 2.
            while (limit > 0) {
                val c = base64[limit - 1]
                if (c == '=' || c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    limit--
                } else {
                    break
                }
            }

            // If the input includes whitespace, this output array will be longer than necessary.
            val out = ByteArray(size =
            (limit.toLong() * 6 / 8).toInt())
            // The array size is an upper bound of 6 bits per char. For example, limit 6 gives 36 /
            // 8 = 4 bytes, which is exactly what 6 chars decode to.
            var outCount = 0
            var inCount = 0

            // Only the low 24 bits of word matter, because output takes bits through shr 16, shr 8
            // and toByte. Older bits pushed past the Int's top do no harm.
            var word = 0
            for (pos in 0 until limit) {
                val c = base64[pos]

                val bits: Int
                if (c in 'A'..'Z') {
                    // char ASCII value
                    //  A    65    0
                    //  Z    90    25 (ASCII - 65)
                    bits = c - 'A'
                } else if (c in 'a'..'z') {
                    // char ASCII value
                    //  a    97    26
                    //  z    122   51 (ASCII - 97 + 26)
                    bits = c - 'a' + 26
                } else if (c in '0'..'9') {
                    // char ASCII value
                    //  0    48    52
                    //  9    57    61 (ASCII - 48 + 52)
                    bits = c - '0' + 52
                } else if (c == '+' || c == '-') {
                    // Both alphabets are accepted here: '+' and '-' map to 62, and '/' and '_' map
                    // to 63.
                    bits = 62
                } else if (c == '/' || c == '_') {
                    bits = 63
                } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    // Whitespace inside the text is skipped and does not count toward inCount.
                    continue
                } else {
                    // Any other char, including '=' before the trailing run, makes the whole
                    // decode return null.
                    return null
                }

                // Append this char's 6 bits to the word.
                word = word shl 6 or bits

                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            // A worked example with "QQ": Q is 16, so word = 16 shl 6 or 16 = 1040. Shifting 12
            // and taking shr 16 gives one byte, 0x41.
            val lastWordChars = inCount % 4
            if (lastWordChars == 1) {
                // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                return null
            } else if (lastWordChars == 2) {
                // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                word = word shl 12
                out[outCount++] = (word shr 16).toByte()
            } else if (lastWordChars == 3) {
                // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
                word = word shl 6
                out[outCount++] = (word shr 16).toByte()
                out[outCount++] = (word shr 8).toByte()
            }

            // If we sized our out array perfectly, we're done.
            if (outCount == out.size) return sp.k_2(
                out
            )

            // Copy the decoded bytes to a new, right-sized array.
            val result = ByteArray(size =
            outCount)
            // Only the first outCount bytes were written, so the rest of out is dropped.
            out.copyInto(
                destination = result,
                destinationOffset = 0,
                startIndex = 0,
                endIndex = outCount
            )
            return sp.k_2(result)
        }

        @JvmStatic
        fun readEventField(
            event: io.sentry.b2_2,
            name: String,
            reader: io.sentry.b1_2,
            logger: io.sentry.g0_2
        ): Boolean {
            // Returns true after storing a known field on event. An unknown name returns false and
            // leaves event unchanged, so the caller can handle it.
            when (name) {
                "debug_meta" -> {
                    event.o = reader.c1(logger, io.sentry.e_2(24)) as io.sentry.protocol.d_2
                    return true
                }
                "server_name" -> {
                    event.l = reader.e1()
                    return true
                }

                "contexts" -> {
                    val contexts = io.sentry.e_2.e(reader, logger)
                    // Contexts are merged into event.c with putAll rather than replacing it.
                    event.c.putAll(contexts)
                    return true
                }

                "environment" -> {
                    event.h = reader.e1()
                    return true
                }

                "breadcrumbs" -> {
                    event.n = reader.P0(logger, io.sentry.e_2(0))
                    return true
                }

                "sdk" -> {
                    event.d = reader.c1(logger, io.sentry.protocol.j_2(6)) as io.sentry.protocol.q_2
                    return true
                }

                "dist" -> {
                    event.m = reader.e1()
                    return true
                }

                "tags" -> {
                    // A value from b1 that is neither null nor a Map makes this cast throw
                    // ClassCastException.
                    event.f = xb.g_2.W(reader.b1() as Map<*, *>?)
                    return true
                }

                "user" -> {
                    event.j = reader.c1(logger, io.sentry.protocol.j_2(17)) as io.sentry.protocol.c0_2
                    return true
                }

                "extra" -> {
                    event.p = xb.g_2.W(reader.b1() as Map<*, *>?)
                    return true
                }

                "event_id" -> {
                    event.b = reader.c1(logger, io.sentry.protocol.j_2(8)) as io.sentry.protocol.s_2
                    return true
                }

                "release" -> {
                    event.g = reader.e1()
                    return true
                }

                "request" -> {
                    event.e = reader.c1(logger, io.sentry.protocol.j_2(3)) as io.sentry.protocol.n_2
                    return true
                }

                "platform" -> {
                    event.i = reader.e1()
                    return true
                }

                else ->
                    return false
            }
        }
    }

    /**
     * Each call builds a new cached pool whose thread factory comes from hn.t1_2.d with this name
     * pattern.
     */
    override fun a(): ExecutorService = Executors.newCachedThreadPool(
        hn.t1_2.d("grpc-default-executor-%d")
    )

    /**
     * The executor must be an ExecutorService or the cast throws. Shutdown lets queued tasks
     * finish but accepts no new ones.
     */
    override fun b(executor: Executor) {
        (executor as ExecutorService).shutdown()
    }

    override fun f(source: q4_2, length: Int, target: Any?, value: Int): Int {
        when (type) {
            // Type 1 returns one unsigned byte, in the range 0..255, and target is not used.
            1 -> return source.readUnsignedByte();

            else -> {
                val dst = target as ByteBuffer
                val initialLimit = dst.limit()
                // The limit is narrowed to position + length, so at most length bytes can be
                // added, then restored for the caller. For example, position 10 and length 4 give
                // a limit of 14.
                dst.limit(dst.position() + length)
                source.T0(dst)
                dst.limit(initialLimit)
            }
        }
        // Every type other than 1 ends here, so the result is always 0 for them.
        return 0
    }

    override fun toString(): String {
        return when (type) {
            // Only type 3 gets this fixed name; other types use the inherited text.
            3 ->{
                "grpc-default-executor"
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Each of the eight primitive class objects gets a gq.b_2 with its own code. Boxed classes
     * such as Integer::class.java, and any other class, give null.
     */
    override fun n(clazz: Class<*>): gq.j_2? = when (clazz) {
        java.lang.Integer.TYPE -> gq.b_2(12)
        java.lang.Boolean.TYPE -> gq.b_2(4)
        java.lang.Long.TYPE -> gq.b_2(13)
        java.lang.Double.TYPE -> gq.b_2(9)
        java.lang.Float.TYPE -> gq.b_2(11)
        java.lang.Short.TYPE -> gq.b_2(14)
        java.lang.Byte.TYPE -> gq.b_2(5)
        java.lang.Character.TYPE -> gq.b_2(6)
        else -> null
    }

    /**
     * Each call returns a new io.sentry.u2_2.
     */
    override fun i(): io.sentry.e2_2 = io.sentry.u2_2()
}
