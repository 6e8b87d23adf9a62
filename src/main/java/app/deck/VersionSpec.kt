/*
 * Serializable app version bounds, with an optional URL.
 */
package app.deck

import kotlinx.serialization.Serializable

@Serializable
data class VersionSpec(
    val minVersionCode: Int, val latestVersionCode: Int, val latestVersionName: String, val url: String? = null
)
