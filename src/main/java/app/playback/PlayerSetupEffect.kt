/*
 * Runs as a coroutine effect body that rebuilds the player's queue in steps. It first empties the
 * queue and reports VideoReadyEvent. It then appends one source per descriptor and works out a
 * resume index and position. If these hold, it reports a TrackSeekEvent and calls basePlayer.i;
 * either way it reports a section Start through onSectionUpdate and pushes the item's data to the
 * Mux holder. The last step calls S and a0(false). The player is used both as g0_2 and as e9.e_2,
 * so it must implement both.
 */
package app.playback

import android.content.Context
import android.net.Uri
import app.analytics.toCustomerVideoData
import app.callbacks.AnalyticsEvent
import analytics.Start
import app.content3.VideoDescriptor
import app.mux.MuxMetadata
import app.player.TrackSeekEvent
import app.player.VideoPlayerState
import app.player.VideoReadyEvent
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import e9.g0_2
import e9.l2_2
import e9.v0_2
import e9.v_2
import gb.l_2
import gb.x_2
import ja.i1_2
import ja.k0
import kotlinx.coroutines.CoroutineScope
import app.collect.q0_2
import okhttp3.OkHttpClient
import sn.j0
import timber.log.Timber
import to.i2_2

/**
 * Rebuilds the player's playlist from [mediaItems], seeks to the saved position and
 * reports the started section to analytics and Mux.
 */
class PlayerSetupEffect(
    val state: VideoPlayerState,
    val player: v_2,
    val onTrackChanged: (Any) -> Unit,
    val httpClient: OkHttpClient?,
    val context: Context,
    val mediaItems: List<VideoDescriptor>,
    val onSectionUpdate: (AnalyticsEvent?, Start) -> Unit,
    val isSectionTracking: Boolean,
    val muxMetadata: MuxMetadata?,
    val muxStatsHolder: rl.e0_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        Timber.a.a("RediVideoView launched effect")

        // A null error gives false, so the saved index, position and section are used only when an
        // error is present with shouldRestore set.
        val hasError = state.error?.shouldRestore ?: false

        // The cast throws ClassCastException if player is not a g0_2.
        val playerHost = player as g0_2
        playerHost.f0()

        // Removes every media item currently queued in the player
        val basePlayer = player as e9.e_2
        val hostState = basePlayer as g0_2
        hostState.l0()
        val ourList = hostState.o
        val size = ourList.size
        // This always equals size, so the removal range covers the whole list.
        val fromIndex = minOf(Int.MAX_VALUE, size)
        if (size > 0 && fromIndex != 0) {
            val oldPlaybackInfo = hostState.g0
            val oldWindowIndex = hostState.H(oldPlaybackInfo)
            val oldPositionUs = hostState.y(oldPlaybackInfo)
            val oldTimeline = oldPlaybackInfo.a
            val holderCount = ourList.size

            hostState.G++
            hostState.V(fromIndex)

            val shuffleOrder = hostState.L
            val timeline = l2_2(ourList, shuffleOrder)
            var newPlaybackInfo = hostState.P(oldPlaybackInfo, timeline, hostState.J(oldTimeline, timeline, oldWindowIndex, oldPositionUs))
            val playbackState = newPlaybackInfo.e
            // The state is replaced by g(4) only when the removal took every held item and the old
            // window index is at or past p() of the new timeline, and only if the state is not
            // already 1 or 4.
            if (playbackState != 1 && playbackState != 4 && fromIndex > 0 && fromIndex == holderCount && oldWindowIndex >= newPlaybackInfo.a.p()) {
                newPlaybackInfo = newPlaybackInfo.g(4)
            }
            val currentShuffleOrder = hostState.L
            val internalHandler = hostState.k.i
            val message = hb.e0_2.b()
            // The message carries code 20, arg1 0, arg2 fromIndex and the current shuffle order as
            // its object, and is then handed to message.a().
            message.a = internalHandler.a.obtainMessage(20, 0, fromIndex, currentShuffleOrder)
            message.a()

            // The flag is true when the new playback info's b.a differs from the one still held in
            // g0, which is compared before j0 stores the new info.
            val positionDiscontinuity = !newPlaybackInfo.b.a.equals(hostState.g0.b.a)
            hostState.j0(newPlaybackInfo, 0, 1, positionDiscontinuity, 4, hostState.E(newPlaybackInfo), -1, false)
        }

        // Fires before the media sources are loaded
        onTrackChanged(VideoReadyEvent)

        // The same factory feeds the HLS sources and the subtitle side sources. With an
        // OkHttpClient it is wrapped by l9.b_2 and built with the context; otherwise x_2 is used.
        val mediaSource: l_2 = if (httpClient != null) {
            val okHttpFactory = l9.b_2(httpClient)
            gb.v_2(context, okHttpFactory)
        } else {
            x_2()
        }

        // Each descriptor leads to exactly one append, in list order, so queue positions follow
        // mediaItems indices, which resumeIndex relies on.
        for (item in mediaItems) {
            val builder = v0_2()
            val url = item.url
            builder.d = if (url == null) null else Uri.parse(url)
            builder.j = item.id
            val audioTracks = item.subtitles
            // Any non-null subtitles list counts, even an empty one.
            val hasAudioTracks = audioTracks != null

            // The suffix check is case-sensitive, so "clip.M3U8" takes the non-HLS path.
            if (item.url.endsWith(".m3u8", false)) {
                // HLS path
                val hlsFactory = HlsMediaSource.Factory(mediaSource)
                hlsFactory.h = true
                val hlsSrc = hlsFactory.a(builder.a())
                if (hasAudioTracks) {
                    require(audioTracks != null) { "Failed requirement." }
                    val tracks = i2_2.F(audioTracks)
                    val loadErrorPolicy = fk.f_2()
                    // Each subtitle entry gets its own i1_2 source sharing one load error policy;
                    // k0 then combines them with the HLS source into one entry.
                    val secondaryMediaItems = tracks.map { track ->
                        i1_2(
                            null,
                            track,
                            mediaSource,
                            loadErrorPolicy,
                            true,
                            null,
                        )
                    }
                    val merged = k0(hlsSrc, *secondaryMediaItems.toTypedArray())
                    playerHost.l0()
                    val sources = listOf(merged)
                    playerHost.l0()
                    // Inserting at the current o.size appends after the items already queued.
                    playerHost.r(playerHost.o.size, sources)
                } else {
                    playerHost.l0()
                    val sources = listOf(hlsSrc)
                    playerHost.l0()
                    playerHost.r(playerHost.o.size, sources)
                }
            } else {
                // Non-HLS path
                if (hasAudioTracks) {
                    require(audioTracks != null) { "Failed requirement." }
                    val tracks = i2_2.F(audioTracks)
                    // Without HLS, subtitles go onto the builder rather than into merged sources.
                    builder.h = q0_2.H(tracks)
                }
                val mediaItem = builder.a()
                val singleItem = q0_2.M(mediaItem)
                hostState.l0()
                hostState.r(Int.MAX_VALUE, hostState.v(singleItem))
            }
        }

        val positionMs = state.positionMs
        val mediaItemIndex = state.mediaItemIndex

        // Without a restorable error, the offset is 3000 ms and the index, position and section
        // start out null.
        val resumeInfo = if (hasError) {
            ResumeInfo(mediaItemIndex, positionMs, state.sectionIndex, 0L)
        } else {
            ResumeInfo(null, null, null, 3000L)
        }

        // Sums of the item durations up to the resume item and up to the section
        val durations = mediaItems.map { it.duration.toInt() }
        j0.a0(j0.b0(durations, resumeInfo.mediaItemIndex ?: 0))
        if (state.isCompleted) {
            j0.a0(durations)
        } else {
            j0.a0(j0.b0(durations, (resumeInfo.sectionIndex ?: 0) + 1))
        }

        // A saved positive index or position takes precedence
        var resumeIndex = resumeInfo.mediaItemIndex
        var resumePosition = resumeInfo.positionMs
        // Only strictly positive saved values override. For example, with no error, a saved index
        // of 0 keeps resumeIndex null, so the else branch runs and the saved position is ignored.
        val savedIndex = mediaItemIndex.takeIf { it > 0 }
        if (savedIndex != null) {
            resumeIndex = savedIndex
        }
        val savedPosition = positionMs.takeIf { it > 0L }
        if (savedPosition != null) {
            resumePosition = savedPosition
        }

        if (resumeIndex != null && resumePosition != null && resumeIndex < mediaItems.size) {
            // The offset comes off the position and is floored at zero. Without error, 10000 ms
            // starts at 7000 and 2000 ms starts at 0; with an error, 10000 stays 10000.
            val startPosition = (resumePosition - resumeInfo.offsetMs).coerceAtLeast(0L)
            // The listener hears the seek target before basePlayer.i runs.
            onTrackChanged(TrackSeekEvent(resumeIndex, startPosition))
            basePlayer.i(resumeIndex, startPosition, false)
            val item = mediaItems[resumeIndex]
            val event = if (isSectionTracking) AnalyticsEvent.VIDEO_SECTION_STARTED else null
            // The section number is 1-based and the position is in seconds, e.g. index 2 at 7000
            // ms reports 3 and 7.0.
            onSectionUpdate(
                event,
                Start(
                    muxMetadata?.id ?: "",
                    muxMetadata?.title,
                    muxMetadata?.type,
                    item.id,
                    resumeIndex + 1,
                    item.name,
                    startPosition.toFloat() / 1000L,
                )
            )
            Timber.a.a("Set MuxStatsPlayer")
            // The object taken from e.d gets the item's video data assigned to e and passed to f,
            // then goes back through muxStatsHolder.a.
            val customerData: ol.f_2 = muxStatsHolder.e.d
            val videoData = toCustomerVideoData(item)
            customerData.e = videoData
            customerData.f(videoData)
            muxStatsHolder.a(customerData)
        } else {
            // No seek happens here. Section 1 at 0.0 s is reported with the first item; an empty
            // list gives null id and name and no event.
            val item = mediaItems.firstOrNull()
            val event = if (isSectionTracking && item != null) AnalyticsEvent.VIDEO_SECTION_STARTED else null
            onSectionUpdate(
                event,
                Start(
                    muxMetadata?.id ?: "",
                    muxMetadata?.title,
                    muxMetadata?.type,
                    item?.id,
                    1,
                    item?.name,
                    0.0f,
                )
            )
            Timber.a.a("Set MuxStatsPlayer")
            val customerData: ol.f_2 = muxStatsHolder.e.d
            val videoData = toCustomerVideoData(item)
            customerData.e = videoData
            customerData.f(videoData)
            muxStatsHolder.a(customerData)
        }

        // These calls come only after every source is appended and any seek is done.
        playerHost.S()
        playerHost.a0(false)
    }
}
