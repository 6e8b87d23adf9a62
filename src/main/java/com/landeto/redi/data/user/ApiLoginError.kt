/*
 * Gson model for a login error body, read from its "message" key.
 */
package com.landeto.redi.data.user

import com.google.gson.annotations.SerializedName

data class ApiLoginError(
    @SerializedName("message") var message: String? = null,
)
