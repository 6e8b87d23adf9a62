/*
 * Converts a stored DbUser into the domain NewUser by copying fields one to one. Each of the three
 * database states maps to its matching domain state, and the stored tokens and last refresh time
 * are rebuilt into an AuthRecord. MapDomainToDb does the reverse.
 */
package com.landeto.redi.data.user

import app.content3.AuthRecord
import app.content3.LoggedInUser
import domain.NewUser
import domain.NoUser
import domain.PartiallyLoggedInUser

internal object MapDbToDomain : (DbUser) -> NewUser {
    override fun invoke(dbUser: DbUser): NewUser {
        // This when has no else, so a new DbUser subtype stops compilation until it gets a branch.
        // Three LoggedInUser arguments are passed positionally as null, so whatever a domain user
        // held there is not restored after a round trip through MapDomainToDb.
        return when (dbUser) {
            is DbUser.DbNoUser -> NoUser
            is DbUser.DbPartiallyLoggedInUser -> PartiallyLoggedInUser(
                authRecord = AuthRecord(
                    accessToken = dbUser.auth.accessToken,
                    refreshToken = dbUser.auth.refreshToken,
                    lastRefreshedMs = dbUser.auth.lastRefreshedMs,
                )
            )
            is DbUser.DbLoggedInUser -> LoggedInUser(
                id = dbUser.id,
                xid = dbUser.xid,
                urn = dbUser.urn,
                email = dbUser.email,
                fullName = dbUser.fullName,
                authRecord = AuthRecord(
                    accessToken = dbUser.auth.accessToken,
                    refreshToken = dbUser.auth.refreshToken,
                    lastRefreshedMs = dbUser.auth.lastRefreshedMs,
                ),
                null,
                null,
                null,
                isEditorOrAdmin = dbUser.isEditorOrAdmin
            )
        }
    }
}
