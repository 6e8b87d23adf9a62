/*
 * Holds the notification permission status for one activity. a() asks the platform whether the
 * permission is granted, or else whether a rationale should be shown. d keeps that result as
 * Compose state, which PermissionLifecycleCheckerEffect refreshes.
 */
package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class a_2 internal constructor(
    val context: Context,
    val activity: Activity,
) : b_2 {
    var e: ActivityResultLauncher<String>? = null
    val permission = android.Manifest.permission.POST_NOTIFICATIONS

    // Granted, or denied with whether a rationale should be shown
    fun a(): f_2 {
        val granted = ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
        return if (granted) {
            e_2
        } else {
            d_2(
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    permission
                )
            )
        }
    }

    /**
     * Declared after permission so a() reads it already initialised; declared earlier, the
     * initializer would run with permission still null.
     */
    val d: MutableState<f_2> = mutableStateOf(a())
}
