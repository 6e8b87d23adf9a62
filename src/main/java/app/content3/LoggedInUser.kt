/*
 * Holds a fully signed-in user: identity fields, auth record, optional state, settings and
 * account, and an editor-or-admin flag.
 */
package app.content3

import com.landeto.redi.data.user.UserAccount

data class LoggedInUser(
    val id: String,
    val xid: String,
    val urn: String,
    val email: String,
    val fullName: String,
    val auth: AuthRecord,
    val userState: UserState?,
    val preferences: SettingsData?,
    val account: UserAccount?,
    val isEditorOrAdmin: Boolean,
) : Marker
