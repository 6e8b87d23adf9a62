package com.landeto.redi.data.user

/**
 * The signed-in user as DbUserDataSource keeps it: no user, a user holding only tokens (login
 * started, profile not loaded yet), or a logged-in user with identity and tokens.
 */
sealed class DbUser {

    data class DbAuthRecord(
        val accessToken: String,
        val refreshToken: String,
        val lastRefreshedMs: Long?,
    )

    object DbNoUser : DbUser()

    data class DbPartiallyLoggedInUser(val auth: DbAuthRecord) : DbUser()

    data class DbLoggedInUser(
        val id: String,
        val xid: String,
        val urn: String,
        val email: String,
        val fullName: String,
        val auth: DbAuthRecord,
        val isEditorOrAdmin: Boolean,
    ) : DbUser()
}
