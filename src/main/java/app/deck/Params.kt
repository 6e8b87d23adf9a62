/*
 * Internal wrapper that passes a UserRegistration as one parameter value.
 */
package app.deck

import app.content3.UserRegistration

internal data class Params(val userRegistration: UserRegistration)
