/*
 * A Direction built from a route string; equal routes give equal values.
 */
package app.navigation3

import com.ramcosta.composedestinations.spec.Direction

data class DirectionImpl(override val route: String) : Direction
