/*
 * Detects shaking from sensor x, y and z readings. Each event becomes a ShakeSample appended to a
 * linked queue held in ShakeSampleQueue. Samples older than half a second are trimmed off and
 * returned to a free-list pool for reuse. When the queue spans long enough and enough of it is
 * accelerating, every sample goes back to the pool, the counts reset, and ShowPubUnpubDialog is
 * dispatched to the activity's view model.
 */
package app.units

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.home.ActivityHolder
import app.home.ShowPubUnpubDialog

class ShakeDetector(private val listener: ActivityHolder) : SensorEventListener {
    private val samples: ShakeSampleQueue = ShakeSampleQueue()
    /**
     * Compared against the squared magnitude to avoid a square root, so a reading of (9, 9, 3)
     * gives 171, which is above 169 and counts as accelerating.
     */
    private val threshold: Int = 13
    lateinit var sensorManager: SensorManager
    var sensor: Sensor? = null
    override fun onSensorChanged(event: SensorEvent) {
        val x: Float = event.values[0]
        val y: Float = event.values[1]
        val z: Float = event.values[2]
        val shaking: Boolean = x * x + y * y + z * z > threshold * threshold.toDouble()
        // SensorEvent timestamps are in nanoseconds, so the cutoff below is 0.5 s and the span
        // check is 0.25 s.
        val timestamp: Long = event.timestamp

        // Drop samples older than 0.5 s while at least four are queued
        val cutoff: Long = timestamp - 500000000L
        // The queue is never trimmed below three samples, even when they are all stale.
        while (samples.sampleCount >= 4) {
            val oldest = samples.oldest
            if (oldest == null || cutoff - oldest.timestamp <= 0L) {
                break
            }
            if (oldest.accelerating) {
                samples.acceleratingCount--
            }
            samples.sampleCount--
            samples.oldest = oldest.next
            // Emptying the queue also clears newest, so the next append sets both ends.
            if (samples.oldest == null) {
                samples.newest = null
            }
            // The removed sample is pushed onto the pool's head, and its counters are already
            // subtracted above.
            oldest.next = samples.pool.head as ShakeSample?
            samples.pool.head = oldest
        }

        // Reuse a pooled sample when one is available
        var added = samples.pool.head as ShakeSample?
        if (added == null) {
            added = ShakeSample()
        } else {
            // Pops the pool's head so the pool keeps the rest of its chain.
            samples.pool.head = added.next
        }
        added.timestamp = timestamp
        added.accelerating = shaking
        // A pooled sample still links to other pooled samples, so next must be cleared before it
        // becomes the tail.
        added.next = null
        // On an empty queue newest is null, so nothing is linked here and oldest is set just
        // below.
        samples.newest?.next = added
        samples.newest = added
        if (samples.oldest == null) {
            samples.oldest = added
        }
        samples.sampleCount++
        if (shaking) {
            samples.acceleratingCount++
        }

        // Shaking when the queue spans at least 0.25 s and three quarters of it is accelerating
        val first = samples.oldest
        val count = samples.sampleCount
        // (count shr 1) + (count shr 2) is floor(count/2) + floor(count/4), so 10 samples need 7
        // accelerating ones and 3 samples need only 1.
        val isShaking = first != null && timestamp - first.timestamp >= 250000000L &&
            samples.acceleratingCount >= (count shr 1) + (count shr 2)

        if (isShaking) {
            // Return every queued sample to the pool
            while (true) {
                // Walks from oldest to the end, pushing each sample onto the pool so none are
                // lost.
                val head = samples.oldest ?: break
                samples.oldest = head.next
                head.next = samples.pool.head as ShakeSample?
                samples.pool.head = head
            }
            // Resetting the queue means another detection needs at least 0.25 s of fresh samples,
            // so one shake dispatches once rather than on every event.
            samples.newest = null
            samples.sampleCount = 0
            samples.acceleratingCount = 0
            listener.activity.viewModel.dispatch(ShowPubUnpubDialog.INSTANCE)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // ignore
    }
}
