/*
 * Bridges the Compose restart path to the activity's composables, ORing the changed mask with 1
 * and passing it through updateChangedFlags before each call.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.landeto.redi.ui.home.MainActivity

// Restarts one of the activity's composable contents, selected by variant.
internal fun restartMainActivityContent(activity: MainActivity, composer: Composer, changed: Int, variant: Int) {
    // Variant 0 restarts Content; every other value, not only 1, restarts RootContent.
    when (variant) {
        0 -> MainActivity.Content(activity, composer, updateChangedFlags(changed or 1))
        else -> MainActivity.RootContent(activity, composer, updateChangedFlags(changed or 1))
    }
}
