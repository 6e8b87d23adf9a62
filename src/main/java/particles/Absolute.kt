/*
 * Holds a position as absolute float x and y coordinates.
 */
package particles

import kotlin.jvm.internal.p_2

data class Absolute(
    val x: Float,
    val y: Float
) : p_2()
