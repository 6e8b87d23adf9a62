/*
 * Suspend block that fills a MutableState with everything a video player needs. create copies
 * every captured value into a new instance and stores the call's first argument as state.
 * invokeSuspend then reads the current player state, optionally overriding its playback speed, and
 * builds networking and event-handler objects from the view model. It writes one VideoPlayerState2
 * into that MutableState and returns Unit in a single pass, without suspending.
 */
package app.player;

import android.content.Context;

import analytics.AnalyticsLogger;

import app.compose.LocalDensityKey;
import app.compose.MutableState;
import app.compose.StateHolder;

import app.settings2.SettingsEventHandler;

import com.landeto.redi.data.subtitles.Transcript;
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import concurrency.CoroutineUtils;

import coroutines.Continuation2;

import flow.EventStream;

import intrinsics.CoroutineSingletons;

import app.player.model.VideoMetadata;

import suspending.ContinuationImpl;

import app.ui.settings.PlaybackSpeed;

public final class VideoPlayerStateCollector extends ContinuationImpl implements Function2 {
    /**
     * Set only by create; on an instance built straight from the constructor it stays null, and
     * invokeSuspend then fails when it calls setValue.
     */
    public Object state;
    public final PlayerConfig config;
    public final String muxUserTrackingId;
    public final VideoPlayerViewModel viewModel;
    public final VideoMetadata metadata;
    public final List videos;
    public final Transcript transcript;
    public final StateHolder stateHolder;
    public final AnalyticsLogger analyticsLogger;
    public final Context context;

    public VideoPlayerStateCollector(PlayerConfig playerConfig, String trackingId, VideoPlayerViewModel videoPlayerViewModel, VideoMetadata metadata, List list, Transcript transcript, StateHolder stateHolder, AnalyticsLogger analyticsLogger, Context context, Continuation2 continuation) {
        super(2, continuation);
        this.config = playerConfig;
        this.muxUserTrackingId = trackingId;
        this.viewModel = videoPlayerViewModel;
        this.metadata = metadata;
        this.videos = list;
        this.transcript = transcript;
        this.stateHolder = stateHolder;
        this.analyticsLogger = analyticsLogger;
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // A fresh instance per call shares the captured values but gives each run its own state
        // slot.
        VideoPlayerStateCollector continuation2VideoPlayerViewModel = new VideoPlayerStateCollector(this.config, this.muxUserTrackingId, this.viewModel, this.metadata, this.videos, this.transcript, this.stateHolder, this.analyticsLogger, this.context, continuation);
        continuation2VideoPlayerViewModel.state = obj;
        return continuation2VideoPlayerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Casts the first argument to MutableState before create, so any other type fails here
        // with ClassCastException.
        return ((VideoPlayerStateCollector) create((MutableState) obj, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VideoPlayerState videoPlayerState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        MutableState mutableState = (MutableState) this.state;
        PlaybackSpeed playbackSpeedOverride = this.config.playbackSpeedOverride;
        StateHolder stateHolder = this.stateHolder;
        // With an override, the held state is copied with only the playback speed replaced;
        // without one, the held state is used as is. The holder is never written back, so the
        // override reaches only the new VideoPlayerState2.
        if (playbackSpeedOverride != null) {
            LocalDensityKey playerStateLocal = VideoViewKt.playerStateLocal;
            videoPlayerState = (VideoPlayerState) stateHolder.getValue();
            videoPlayerState = videoPlayerState.copy(videoPlayerState.getLastPosition(), videoPlayerState.getMaxPosition(), videoPlayerState.getLastMediaIndex(), videoPlayerState.getMaxMediaIndex(), videoPlayerState.getVideoDurations(), videoPlayerState.isBuffering(), videoPlayerState.isCompleted(), videoPlayerState.getPlayState(), playbackSpeedOverride, videoPlayerState.getLastPlayWhenReady(), videoPlayerState.getPlayWhenReady(), videoPlayerState.getCaptionsEnabled(), videoPlayerState.getSeekingUnlocked(), videoPlayerState.getError());
        } else {
            LocalDensityKey playerStateLocal = VideoViewKt.playerStateLocal;
            videoPlayerState = (VideoPlayerState) stateHolder.getValue();
        }
        VideoPlayerViewModel videoPlayerViewModel = this.viewModel;
        // Built fresh on every run from the tracking id and the view model's HTTP client, Cronet
        // engine and Cronet executor.
        NetworkingConfig muxNetworkingConfig = new NetworkingConfig(this.muxUserTrackingId, videoPlayerViewModel.okHttpClient, videoPlayerViewModel.cronetEngine, videoPlayerViewModel.cronetExecutorService, 1);
        EventStream sharedFlow = videoPlayerViewModel.eventStream;
        DispatchEventReference eventDispatchers = new DispatchEventReference(videoPlayerViewModel, 0);
        // Bundles a SettingsEventHandler made from the analytics logger and context with the
        // dispatch reference built on the view model.
        VideoEventHandlers videoEventHandlers = new VideoEventHandlers(new SettingsEventHandler(this.analyticsLogger, this.context, 1), eventDispatchers);
        // Publishes everything in one setValue: metadata, videos, transcript, a null fourth slot,
        // the possibly adjusted player state, config, networking settings, the view model's event
        // stream and the handlers.
        mutableState.setValue(new VideoPlayerState2(this.metadata, this.videos, this.transcript, null, videoPlayerState, this.config, muxNetworkingConfig, sharedFlow, videoEventHandlers));
        return Unit.INSTANCE;
    }
}
