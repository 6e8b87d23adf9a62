package app.player

import com.landeto.redi.ui.widget.video.VideoPlayerViewModel

/**
 * Passes the effect on unchanged to vm.events.
 */
private suspend fun applyEffect(vm: VideoPlayerViewModel, effect: PlayerEffect) {
  vm.events.f(effect)
}
