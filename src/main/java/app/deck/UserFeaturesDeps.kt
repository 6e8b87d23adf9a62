package app.deck

import app.content3.LoggedInUser
import app.di.RemoteFeatureFlags
import com.landeto.redi.data.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Bundles the feature flags and user repository so they pass as one dependency.
 */
class UserFeaturesDeps(
    val features: RemoteFeatureFlags,
    val userRepository: UserRepository,
)

/**
 * Whether solutions show (the body of ActivityGuidedSolutionCheck): for everyone when Remote
 * Config's "enable_activity_guided_solutions" is on, else only for a logged-in editor or admin.
 */
fun UserFeaturesDeps.observe(params: SolutionsVisibilityParams): Flow<Boolean> =
    userRepository.observeUser()
        .map { user ->
            features.client?.isEnabled("enable_activity_guided_solutions") == true ||
                (user as? LoggedInUser)?.isEditorOrAdmin == true
        }
        .distinctUntilChanged()
