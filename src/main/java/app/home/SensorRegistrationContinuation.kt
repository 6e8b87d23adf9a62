/*
 * Wraps the activity in a shake detector and feeds the user properties flow into a collector that
 * also holds the sensor manager, which may be null.
 */
package app.home

import android.hardware.SensorManager
import com.landeto.redi.data.SharpenFetchPolicy
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.ui.home.MainActivity
import app.flow.ShakeDetectorCollector
import kotlinx.coroutines.CoroutineScope
import app.units.ShakeDetector

internal suspend fun CoroutineScope.registerShakeDetector(
    activity: MainActivity,
    sensorManager: SensorManager?
) {
    val shakeDetector = ShakeDetector(ActivityHolder(activity))
    val useCase = activity.lifecycleHelper
    // collect suspends while the flow runs, so this ends only when the enclosing block is
    // cancelled.
    useCase.observeUserProperties()
        .collect(ShakeDetectorCollector(14, sensorManager, shakeDetector))
}
