package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads remote config values by key: strings as they were fetched, flags as booleans.
 */
class RemoteConfigClient(private val config: FirebaseRemoteConfig) {
    fun getString(key: String): String = config.getString(key)

    fun isEnabled(key: String): Boolean = config.getBoolean(key)
}
