/*
 * Immutable account summary: id, urn and subscription flag.
 */
package com.landeto.redi.data.user

data class UserAccount(val id: String, val urn: String, val isSubscribed: Boolean)
