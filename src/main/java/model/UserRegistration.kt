package model

/** What the create-account form has collected: the names, the organization, and the email once given. */
data class UserRegistration(
    val givenName: String,
    val familyName: String,
    val organization: Organization,
    val email: String? = null,
)
