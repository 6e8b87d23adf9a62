package app.licenses2

import gl.d_2

/**
 * Stable single-license holder for composition.
 */
data class StableLicense(
    val license: d_2,
)
