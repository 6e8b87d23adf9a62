/*
 * Throwable carrying the email of an account that already exists.
 */
package com.landeto.redi.data.user

class ExistingAccountException(val email: String) : Throwable("A Sample Learning account already exists for $email")
