/*
 * Builds and posts the playback notification from contentText, the current video and the media
 * session, returning at once when showNotification is false; on API 26 and above a channel is
 * first created and registered, and its id keys the builder.
 */
package app.playback

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.v4.media.session.z_2
import androidx.core.app.i0
import com.landeto.redi.R
import lists.ListUtils2
import media.NotificationChannels
import app.player.VideoPlayerState2

/**
 * Posts the media-playback notification with the current track info when
 * notifications are enabled.
 */
class PlaybackNotificationUpdater(
    private val showNotification: Boolean,
    private val notificationManager: NotificationManager,
    private val context: Context,
    private val contentText: String,
    private val playerState: VideoPlayerState2,
    private val mediaSession: z_2,
) {

    fun update() {
        if (!showNotification) return
        val builder =
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannels.ensureInitialized()
                val channel = NotificationChannels.createChannel()
                notificationManager.createNotificationChannel(channel)
                i0(context, channel.id)
            } else {
                // Below API 26 a fixed id string is used and no channel is created.
                i0(context, "video_playback_notifications")
            }
        builder.y.icon = R.drawable.ic_ondemand_video
        builder.e = i0.b(contentText)
        // Title and instructor name come from the video at lastMediaIndex; each is null when
        // videos is null or getOrNull finds nothing, and is then not set.
        val currentTitle = playerState.videos?.let {
            ListUtils2.getOrNull(playerState.controlState.lastMediaIndex, it)?.title
        }
        val subtextView =
            playerState.videos?.let {
                ListUtils2
                    .getOrNull(playerState.controlState.lastMediaIndex, it)
                    ?.instructorFullName
            }
        if (currentTitle != null) builder.f = i0.b(currentTitle)
        if (subtextView != null) builder.m = i0.b(subtextView)
        builder.e(k4.b_2().apply { a = mediaSession.a.b })
        // Id 100 is fixed, so each update replaces the earlier notification.
        notificationManager.notify(100, builder.a())
    }
}
