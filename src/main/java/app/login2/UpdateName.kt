/*
 * Login event carrying a new name string, unchecked here and possibly empty.
 */
package app.login2

internal data class UpdateName(
    val value: String,
) : LoginEvent
