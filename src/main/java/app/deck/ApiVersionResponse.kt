/*
 * Serializable response root whose version field nests the AndroidVersion wrapper.
 */
package app.deck

import kotlinx.serialization.Serializable

@Serializable
data class ApiVersionResponse (
    val version: AndroidVersion
)
