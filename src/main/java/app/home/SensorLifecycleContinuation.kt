/*
 * Ties shake detection to the resumed state, looking up the sensor service once and rerunning
 * registration each time the activity resumes.
 */
package app.home

import android.content.Context
import android.hardware.SensorManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.landeto.redi.ui.home.MainActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.registerLifecycleObserver(activity: MainActivity) {
    val systemService = activity.getSystemService(Context.SENSOR_SERVICE)
    // The as? cast yields null when the service is absent or another type, and that null is passed
    // on.
    val sensorManager = (systemService as? SensorManager)
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        registerShakeDetector(activity, sensorManager)
    }
}
