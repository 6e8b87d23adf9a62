/*
 * Holds a viewer's typename, ids, role, optional email and name, account, preferences, library and
 * awards. equals walks all ten fields in declared order and stops at the first difference.
 * hashCode folds the same ten fields with multiplier 31, so the two stay consistent.
 */
package app.graphql

import app.graphql.types.Role

class Viewer4(
    val typename: String,
    val id: String,
    val xid: String,
    val role: Role,
    val email: String?,
    val name: String?,
    val account: Account,
    val preferences: Preferences,
    val library: Library2,
    awards: List<Award3>
) {
    /**
     * Assigned straight from the constructor argument. List equality compares elements in order,
     * so the same awards in a different order make two viewers unequal.
     */
    val awards: List<Award3> = awards

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + xid.hashCode()
        result = 31 * result + role.hashCode()
        // A null email or name contributes 0, so null and a string whose hash is 0 mix the same
        // way here; equals still tells them apart.
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + account.hashCode()
        result = 31 * result + preferences.hashCode()
        result = 31 * result + library.hashCode()
        result = 31 * result + awards.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Viewer4) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (xid != other.xid) return false
        if (role != other.role) return false
        if (email != other.email) return false
        if (name != other.name) return false
        if (account != other.account) return false
        if (preferences != other.preferences) return false
        if (library != other.library) return false
        if (awards != other.awards) return false
        return true
    }

    override fun toString(): String =
        "Viewer(__typename=$typename, id=$id, xid=$xid, role=$role, email=$email, name=$name, account=$account, preferences=$preferences, library=$library, awards=$awards)"
}
