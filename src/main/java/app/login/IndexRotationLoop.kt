package app.login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.random.Random
import kotlin.random.nextInt

// Every five seconds, advances the selected index by a random step of at least one, wrapping around.
suspend fun IndexRotationLoop(items: Array<String>, selectedIndex: MutableState<Int>) {
    // Waits first, so the initial index stays shown for one full interval.
    delay(5000L)
    while (true) {
        // Needs at least two items, since a smaller range is empty and throws. With 4 items, index
        // 3 and step 2 give (3+2)%4 = 1, never the same index.
        val step = Random.nextInt(1 until items.size)
        selectedIndex.value = (selectedIndex.value + step) % items.size
        delay(5000L)
    }
}
