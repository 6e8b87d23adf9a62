package app.coroutine2

/**
 * Compose Offset reads on an offset's packed long value, for Java callers (Java cannot call
 * Offset's mangled value-class members, and Offset(packedValue) is internal).
 */
object OffsetValues {
    /** The x coordinate of the packed offset: the float in its upper 32 bits, as Offset.x reads it. */
    @JvmStatic
    fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())
}
