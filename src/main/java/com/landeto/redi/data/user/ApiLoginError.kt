package com.landeto.redi.data.user

import pd.b_2

/**
 * message is mutable and defaults to null, so an instance can exist before it is set.
 */
data class ApiLoginError(
    @b_2("message") var message: String? = null,
)
