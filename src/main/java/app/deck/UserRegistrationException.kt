/*
 * Rejects a user registration that lacks a name or an email.
 */
package app.deck

class UserRegistrationException : IllegalArgumentException("User registration must have a name and email")
