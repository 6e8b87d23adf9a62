/*
 * Groups optional network settings: a logging flag, a tracking id, and client objects.
 */
package app.player

import java.util.concurrent.ExecutorService

import okhttp3.OkHttpClient

import org.chromium.net.CronetEngine

/**
 * All fields default to false or null.
 */
data class Networking(
        val enableLogging: Boolean = false,
        val muxUserTrackingId: String? = null,
        val okHttpClient: OkHttpClient? = null,
        val cronetEngine: CronetEngine? = null,
        val cronetExecutorService: ExecutorService? = null
        )
