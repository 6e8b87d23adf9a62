package app.coroutine2

import androidx.compose.ui.graphics.Color

/**
 * Compose Color operations on a colour's packed long value, for the Java indicator states
 * (Java cannot call Color's mangled value-class members).
 */
object ColorValues {
    /** [color] with its alpha replaced by [alpha]. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun hash(color: Long): Int = Color(color.toULong()).hashCode()

    /** Color's own text, for example "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun text(color: Long): String = Color(color.toULong()).toString()
}
