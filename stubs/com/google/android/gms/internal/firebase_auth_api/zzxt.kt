package com.google.android.gms.internal.firebase_auth_api

/**
 * Stand-in for Firebase Auth's internal byte string (the SDK is not served): holds the bytes it
 * is made from. Only the member the app's code calls.
 */
class zzxt private constructor(val bytes: ByteArray) {
    companion object {
        @JvmStatic
        fun zza(bytes: ByteArray): zzxt = zzxt(bytes.copyOf())
    }
}
