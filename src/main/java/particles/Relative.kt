/*
 * Holds a position as double x and y values, the only position type Party's secondary constructor
 * accepts.
 */
package particles

import kotlin.jvm.internal.p_2

data class Relative(
    val x: Double,
    val y: Double
) : p_2()
