package app.licenses2

import gl.c_2

/**
 * Stable library holder for composition.
 */
data class StableLibrary(
    val library: c_2,
)
