/*
 * Serializable wrapper holding the VersionSpec found under the key android.
 */
package app.deck

import kotlinx.serialization.Serializable

@Serializable
data class AndroidVersion(val android: VersionSpec)
