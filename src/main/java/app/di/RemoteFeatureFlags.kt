package app.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import remoteconfig.RemoteConfigClient

/**
 * Feature flags read from Firebase Remote Config. Without a Firebase app there is no remote
 * config, and callers count every flag as off.
 */
class RemoteFeatureFlags {
    val remoteConfig: FirebaseRemoteConfig? = runCatching { FirebaseRemoteConfig.getInstance() }.getOrNull()

    val client: RemoteConfigClient? = remoteConfig?.let { RemoteConfigClient(it) }

    val accountSettingsEnabled: Boolean
        get() = remoteConfig?.getBoolean("enable_account_settings") ?: false
}
