package app.units

/** One accelerometer reading of [ShakeDetector]: its time, whether it was over the threshold, and the newer one after it. */
class ShakeSample {
    var timestamp: Long = 0L
    var accelerating: Boolean = false
    var next: ShakeSample? = null
}

/** Spare samples, linked through [ShakeSample.next], reused instead of allocating one per event. */
class ShakeSamplePool {
    var head: ShakeSample? = null
}

/**
 * The recent samples of [ShakeDetector], oldest first, with how many there are and how many of
 * them were accelerating.
 */
class ShakeSampleQueue {
    val pool = ShakeSamplePool()
    var oldest: ShakeSample? = null
    var newest: ShakeSample? = null
    var sampleCount: Int = 0
    var acceleratingCount: Int = 0
}
