package app.home

import android.hardware.SensorManager
import com.landeto.redi.data.SharpenFetchPolicy
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.ui.home.MainActivity
import app.tips.IndexedFlow
import app.deck.NewUserFilter
import app.flow.ShakeDetectorCollector
import kotlinx.coroutines.CoroutineScope
import app.units.ShakeDetector

internal suspend fun CoroutineScope.registerShakeDetector(
    activity: MainActivity,
    sensorManager: SensorManager?
) {
    // A new detector is built on every call, so each registration gets its own.
    val shakeDetector = ShakeDetector(activity.lifecycleObserver)
    val useCase = activity.unPublishedEligibleUseCase
    val userProperties = useCase.userRepository.observeUserContent(
        UserRepository.UserContent.UserProperties,
        SharpenFetchPolicy.CacheFirst
    )
    // sensorManager may be null and is passed on unchanged; the collector receives it along with
    // the detector.
    vb.a_2.D0(vb.a_2.c1(NewUserFilter(useCase, null), IndexedFlow(userProperties, 5)))
        .collect(ShakeDetectorCollector(14, sensorManager, shakeDetector))
}
