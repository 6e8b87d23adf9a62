package app.graphics

import androidx.compose.ui.graphics.Color

/**
 * Java access to Compose's Color members for colours held as packed longs (Java cannot call the
 * value class's own static members).
 */
object Color2 {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun hash(value: Long): Int = Color(value.toULong()).hashCode()

    @JvmStatic
    fun asString(value: Long): String = Color(value.toULong()).toString()
}
