/*
 * Flags a response as an expired-token error when its first 1024 body bytes hold one of three
 * error codes or a fixed message.
 */
package com.landeto.redi.data.di

import app.error.ErrorCode
import java.io.IOException
import okhttp3.Response

/**
 * DGS_001_6001 becomes DGS-001-6001; the three are joined with | into one pattern.
 */
private val expireTokenRegex = listOf(ErrorCode.DGS_001_6001, ErrorCode.DGS_002_1500, ErrorCode.DGS_003_1205)
    .joinToString(separator = "|") { it.name.replace("_", "-") }
    .toRegex()

// the body is peeked so that the response itself isn't consumed
private const val BODY_PEEK_LIMIT = 1024L

@Throws(IOException::class)
fun Response.isTokenExpired(): Boolean = peekBody(BODY_PEEK_LIMIT)
    .string()
    .let { bodyString ->
        bodyString.contains(expireTokenRegex) ||
            bodyString.contains("Invalid `context.db.user.findUniqueOrThrow")
    }
