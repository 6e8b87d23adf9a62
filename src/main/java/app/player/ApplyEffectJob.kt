package app.player

import com.landeto.redi.ui.widget.video.VideoPlayerViewModel

/**
 * Passes the effect on unchanged to vm.effects.
 */
internal suspend fun applyEffect(vm: VideoPlayerViewModel, effect: PlayerEffect) {
  vm.effects.emit(effect)
}
