/*
 * Ties a video player's playback to an Android lifecycle: ON_STOP pauses it and notes whether it
 * was playing or buffering, the next ON_START resumes it only in that case, and ON_DESTROY stops
 * and releases it.
 */
package com.landeto.redi.ui.widget.video;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import player.VideoPlayer;

import state.StateHolder;

public final class RediVideoWidgetKt$produceVideoPlayer$3$observer$1 implements LifecycleEventObserver {
   // Set when the player was active at ON_STOP, so that it is resumed at the next ON_START.
   public boolean resumeOnStart;
   public final StateHolder<VideoPlayer> playerState;

   @Override
   public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
      // The player is read on every event; while the holder is empty, each event is ignored and
      // resumeOnStart keeps its old value.
      final VideoPlayer localPlayer = this.playerState.getValue();
      if (localPlayer != null) {
         switch (event) {
            default:
               break;
            case ON_START:
               if (this.resumeOnStart) {
                  localPlayer.play();
                  this.resumeOnStart = false;
               }
               break;
            case ON_STOP:
               boolean wasActive = false;
               if (localPlayer.isPlaying() || localPlayer.isBuffering()) {
                  wasActive = true;
               }

               // The flag is sampled before pause(), so a player that was buffering at stop counts
               // as active and restarts at the next ON_START.
               this.resumeOnStart = wasActive;
               localPlayer.pause();
               break;
            case ON_DESTROY:
               localPlayer.stop();
               localPlayer.release();
         }
      }

   }

   public RediVideoWidgetKt$produceVideoPlayer$3$observer$1(StateHolder<VideoPlayer> playerState) {
      this.playerState = playerState;
   }
}
