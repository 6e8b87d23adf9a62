package com.landeto.redi.data.user

import app.content3.LoggedInUser

/** The signed-in user as DbUserDataSource stores it: identity, tokens and the editor flag. */
fun LoggedInUser.toDb(): DbUser = DbUser.DbLoggedInUser(
    id = id,
    xid = xid,
    urn = urn,
    email = email,
    fullName = fullName,
    auth = DbUser.DbAuthRecord(
        accessToken = auth.accessToken,
        refreshToken = auth.refreshToken,
        lastRefreshedMs = auth.lastRefreshedMs,
    ),
    isEditorOrAdmin = isEditorOrAdmin,
)
