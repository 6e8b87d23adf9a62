/*
 * Converts a domain NewUser into the DbUser shape for storage. Partially and fully logged-in users
 * both carry their tokens and last refresh time into a DbAuthRecord. A logged-in user also keeps
 * its id, xid, urn, email, full name and editor-or-admin flag.
 */
package com.landeto.redi.data.user

import app.content3.LoggedInUser
import domain.NewUser
import domain.NoUser
import domain.PartiallyLoggedInUser

internal object MapDomainToDb : (NewUser) -> DbUser {
    override fun invoke(user: NewUser): DbUser {
        // Only the listed fields are copied; other data on a domain LoggedInUser is dropped here
        // and comes back as null from MapDbToDomain. The when has no else, so it must cover every
        // NewUser case.
        return when (user) {
            is NoUser -> DbUser.DbNoUser
            is PartiallyLoggedInUser -> DbUser.DbPartiallyLoggedInUser(
                auth = DbUser.DbAuthRecord(
                    accessToken = user.authRecord.accessToken,
                    refreshToken = user.authRecord.refreshToken,
                    lastRefreshedMs = user.authRecord.lastRefreshedMs,
                )
            )
            is LoggedInUser -> DbUser.DbLoggedInUser(
                id = user.id,
                xid = user.xid,
                urn = user.urn,
                email = user.email,
                fullName = user.fullName,
                auth = DbUser.DbAuthRecord(
                    accessToken = user.authRecord.accessToken,
                    refreshToken = user.authRecord.refreshToken,
                    lastRefreshedMs = user.authRecord.lastRefreshedMs,
                ),
                isEditorOrAdmin = user.isEditorOrAdmin
            )
        }
    }
}
