/*
 * Mutable holder for a user's ids, email, name and token pair.
 */
package com.landeto.redi.data.user

data class DbUserV2(
    var id: String,
    var xid: String,
    var email: String,
    var fullName: String,
    var accessToken: String,
    var refreshToken: String
)
