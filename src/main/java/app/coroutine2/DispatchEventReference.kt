package app.coroutine2

import app.slider.progress.Store2 as ProgressSliderStateManager
import app.slider.progress.ProgressAction

/**
 * Exposes dispatch as a suspend function value bound to this manager.
 */
internal fun ProgressSliderStateManager.eventHandler(): suspend (ProgressAction) -> Unit =
    this::dispatch
