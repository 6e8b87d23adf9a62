package sharpen

import app.graphql.types.Role
import com.apollographql.apollo3.api.Fragment

/**
 * name and email may be null.
 */
data class UserHighLevel(
    val id: String,
    val xid: String,
    val urn: String,
    val name: String?,
    val email: String?,
    val role: Role,
    val account: Account,
    val onboarding: Onboarding,
    val preferences: Preferences,
    val library: Library,
    val awards: List<Award>
) : Fragment.Data
