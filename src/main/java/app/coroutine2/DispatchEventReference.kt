package app.coroutine2

import app.slider.progress.ProgressSliderStateManager

/**
 * Exposes dispatchEvent as a suspend function value bound to this manager.
 */
internal fun ProgressSliderStateManager.eventHandler(): suspend (ProgressSliderStateManager.Event) -> Unit =
    this::dispatchEvent
