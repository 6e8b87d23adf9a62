package app.deck

import app.di.RemoteFeatureFlags
import com.landeto.redi.data.user.UserRepository

/**
 * Bundles the feature flags and user repository so they pass as one dependency.
 */
class UserFeaturesDeps(
    val features: RemoteFeatureFlags,
    val userRepository: UserRepository,
)
