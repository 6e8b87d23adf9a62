package app.flow

import android.hardware.Sensor
import android.hardware.SensorManager
import app.units.ShakeDetector
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects whether the user may see unpublished content ([variant] 14, the only step callers use):
 * while true, [shakeDetector] listens to the accelerometer of [sensorManager]; false, or the end of
 * the collecting job (the activity leaving RESUMED), stops it. Without a sensor manager nothing is
 * registered.
 */
class ShakeDetectorCollector(
    val variant: Int,
    private val sensorManager: SensorManager?,
    private val shakeDetector: ShakeDetector,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val manager = sensorManager ?: return
        if (!value) return stop(manager)
        if (shakeDetector.sensor != null) return
        val accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        shakeDetector.sensorManager = manager
        shakeDetector.sensor = accelerometer
        manager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        currentCoroutineContext()[Job]?.invokeOnCompletion { stop(manager) }
    }

    private fun stop(manager: SensorManager) {
        val registered = shakeDetector.sensor ?: return
        manager.unregisterListener(shakeDetector, registered)
        shakeDetector.sensor = null
    }
}
