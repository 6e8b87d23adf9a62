package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import remoteconfig.RemoteConfigClient

/** Makes a RemoteConfigClient over the default Firebase app's remote config. */
object RemoteConfigFactory {
    fun create(): RemoteConfigClient = RemoteConfigClient(FirebaseRemoteConfig.getInstance())
}
