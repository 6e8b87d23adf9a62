/*
 * Models the JSON payload returned after an OTP verification. kotlinx.serialization maps the wire
 * keys onto the properties. Only the token, its expiry and the person id are required; every
 * profile and organisation field may be null.
 */
package com.landeto.redi.data.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * This object represents the payload received for an OTP verification
 */
@Serializable
data class ApiOtpVerificationResponse(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("expires_in")
    val expiresIn: Int,
    @SerialName("person_xid")
    val personXid: String,
    val email: String?,
    @SerialName("userName")
    val username: String?,
    @SerialName("givenName")
    val givenName: String?,
    @SerialName("familyName")
    val familyName: String?,
    @SerialName("fullName")
    val fullName: String?,
    @SerialName("org_id")
    val orgId: String?,
    @SerialName("org_name")
    val orgName: String?
) {
    companion object {
        /**
         * Unknown keys in the payload are skipped instead of failing the decode, and with
         * explicitNulls off, encoding leaves out null properties.
         */
        val json = Json {
            // Flexible parsing
            ignoreUnknownKeys = true
            // Lean output
            explicitNulls = false
        }
    }
}
