/*
 * Keeps a permission state's status current by rechecking it each time the chosen lifecycle event
 * arrives, which is resume by default. The observer is registered while the composable is in
 * composition.
 */
package com.google.accompanist.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Suppress("DEPRECATION")
@Composable
fun PermissionLifecycleCheckerEffect(
    permissionState: a_2,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME
) {
    // React on lifecycle
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on permissionState, so recompositions reuse one observer and a new one is built only
    // for a new state object.
    val permissionCheckerObserver = remember(permissionState) {
        LifecycleEventObserver { _, event ->
            // Refresh the status when the chosen event arrives
            if (event == lifecycleEvent) {
                permissionState.d.value = permissionState.a()
            }
        }
    }
    // The effect restarts whenever the lifecycle or observer changes, and onDispose removes the
    // old registration first.
    DisposableEffect(lifecycle, permissionCheckerObserver) {
        // Start watching for lifecycle events
        lifecycle.addObserver(permissionCheckerObserver)
        // Stop watching for lifecycle events
        onDispose {
            lifecycle.removeObserver(permissionCheckerObserver)

        }
    }
}
