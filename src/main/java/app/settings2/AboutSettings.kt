/*
 * Groups four strings (app version, build, server type and account id) into one value-compared
 * record.
 */
package app.settings2

data class AboutSettings(
    val appVersion: String,
    val build: String,
    val serverType: String,
    val accountId: String
)
