package com.landeto.redi.ui.widget.video

import com.landeto.redi.data.state.PersistedAppStateRepository
import app.textfield.j1_2
import app.units.DispatcherHolder
import app.units.DispatcherHolder as DispatcherProvider
import flows.IndexedFlow
import java.util.concurrent.ExecutorService
import okhttp3.OkHttpClient
import org.chromium.net.CronetEngine
import player.AnalyticsTracker
import app.player.ApplyEffectJob
import app.player.InitializeSettingsJob
import app.player.PlayerEffect
import app.player.ProcessEventJob
import app.player.ReportBufferingJob
import app.player.ReportCaptionsJob
import app.player.VideoPlayerState
import app.actionmenu.EventReducers
import to.i0
import vb.a_2
import app.di.EventSink
import vo.i_2
import wo.b_2

/**
 * State begins as a default VideoPlayerState and is reduced by EventReducers.playerReducer.
 */
class VideoPlayerViewModel(
    val okHttpClient: OkHttpClient,
    val cronetEngine: CronetEngine?,
    val cronetExecutorService: ExecutorService,
    dispatcherProvider: DispatcherProvider,
    persistedAppStateRepository: PersistedAppStateRepository,
) : EventSink<VideoPlayerState>(
    initialState = VideoPlayerState(),
    reducerFor = EventReducers.reducerForPlayerEvent,
) {
    private val dispatcherProvider: DispatcherHolder = dispatcherProvider

    private val events: i_2 = j1_2.o(0, null, 7)

    val eventStream = b_2(events, false)

    /**
     * Runs after the EventSink constructor, so stateFlow() already holds the initial state when
     * these jobs attach.
     */
    init {
        a_2.a1(a_2.k1(InitializeSettingsJob(persistedAppStateRepository, this, null), IndexedFlow(stateFlow(), 13)), i0.a1(this))

        a_2.a1(a_2.k1(ReportBufferingJob(this, null), IndexedFlow(stateFlow(), 14)), i0.a1(this))

        a_2.a1(a_2.k1(ReportCaptionsJob(this, null), IndexedFlow(stateFlow(), 15)), i0.a1(this))

        a_2.a1(a_2.k1(ProcessEventJob(persistedAppStateRepository, this, null), IndexedFlow(stateFlow(), 16)), i0.a1(this))

        // Unlike the other jobs, this one reads stateFlow() through two IndexedFlow layers, 17
        // then 18.
        a_2.a1(a_2.k1(AnalyticsTracker(this, null), IndexedFlow(IndexedFlow(stateFlow(), 17), 18)), i0.a1(this))
    }

    /**
     * Each call builds a new ApplyEffectJob for just this event, using the same i0.a1(this)
     * receiver as the init jobs.
     */
    fun onEvent(event: PlayerEffect) {
        j1_2.N0(
            i0.a1(this),
            null,
            null,
            ApplyEffectJob(this, event, null),
            3,
        )
    }
}
