/*
 * Adapts an upstream Flow by wrapping each downstream collector before collecting upstream into
 * it. The kind fixed at construction picks the wrapper. Most kinds build a MultiStepCollector with
 * its own variant number and the payload cast to a matching type. Kind 11 builds a NextUpCollector
 * instead, and any kind outside 0 to 14 falls to the default variant. collect passes the coroutine
 * suspension marker through and reports every other outcome as Unit, so callers see only suspended
 * or done.
 */
package app.socket;

import com.landeto.redi.data.state.PersistedAppStateRepository;
import com.landeto.redi.data.user.UserRepository;
import com.landeto.redi.ui.components.contentCardList.ContentCardGridViewModel;
import com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel;
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2;
import com.landeto.redi.ui.screen.nextup.sheet.NextUpSelectionViewModel;
import com.landeto.redi.ui.tips.video.VideoTipViewModel;

import kotlin.Unit;

import app.analytics.events2.CardProgressRepository;
import app.analytics.events2.CourseDataLoader;
import app.auth.AuthViewModel;
import app.content5.CourseDetail;
import app.di.RemoteFeatureFlags;
import app.flow.MultiStepCollector;
import app.lazylist.ListScrollTracker;
import app.ui.handlers.NextUpCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import realtime.RealtimeClient;

import state.SourceState;

/**
 * All three fields are final, and each collect call builds a new wrapper around the collector it
 * receives, so separate collections never share a wrapper.
 */
public final class ViewModelCollector implements Flow {
    public final int kind;
    public final Flow upstream;
    /**
     * Not checked at construction; the cast for the chosen kind happens in collect. A mismatched
     * payload throws ClassCastException only when collected, and a null payload passes every cast.
     */
    public final Object payload;

    /**
     * Arguments are stored as given; kind is not range-checked here.
     */
    public ViewModelCollector(Flow upstream, Object payload, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.payload = payload;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        // The fields are read into locals once, so every case works from the same values.
        int kind = this.kind;
        Flow upstream = this.upstream;
        Object payload = this.payload;
        Object status;
        // Kind 0 uses variant 4, 1 uses 5, 2 uses 7, 3 uses 8, 4 uses 9, 5 uses 11, 6 uses 13, 7
        // uses 15, 8 uses 16, 9 uses 17, 10 uses 19, 12 uses 20, 13 uses 21, 14 uses 22, and all
        // others use 23. The variant number is not the kind, so each new case needs its own
        // pairing.
        switch (kind) {
            case 0:
                MultiStepCollector wrapper0 = new MultiStepCollector(4, collector, (SourceState) payload);
                // Comparing with COROUTINE_SUSPENDED lets the caller suspend when upstream does.
                // Any other result, including a value upstream returned, is replaced by Unit.
                status = upstream.collect(wrapper0, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            case 1:
                MultiStepCollector wrapper1 = new MultiStepCollector(5, collector, (RealtimeClient) payload);
                status = upstream.collect(wrapper1, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            // For example, kind 2 wraps the collector as MultiStepCollector(7, collector, payload)
            // and needs payload to be a CardProgressRepository.
            case 2:
                MultiStepCollector wrapper2 = new MultiStepCollector(7, collector, (CardProgressRepository) payload);
                status = upstream.collect(wrapper2, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            case 3:
                MultiStepCollector wrapper3 = new MultiStepCollector(8, collector, (CourseDataLoader) payload);
                status = upstream.collect(wrapper3, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            case 4:
                MultiStepCollector wrapper4 = new MultiStepCollector(9, collector, (AuthViewModel) payload);
                status = upstream.collect(wrapper4, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            case 5:
                MultiStepCollector wrapper5 = new MultiStepCollector(11, collector, (ContentCardGridViewModel) payload);
                status = upstream.collect(wrapper5, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            case 6:
                MultiStepCollector wrapper6 = new MultiStepCollector(13, collector, (UserRepository) payload);
                status = upstream.collect(wrapper6, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            case 7:
                MultiStepCollector wrapper7 = new MultiStepCollector(15, collector, (CourseDetail) payload);
                status = upstream.collect(wrapper7, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            case 8:
                MultiStepCollector wrapper8 = new MultiStepCollector(16, collector, (EditUserAccountViewModel) payload);
                status = upstream.collect(wrapper8, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            case 9:
                MultiStepCollector wrapper9 = new MultiStepCollector(17, collector, (LearnViewModelV2) payload);
                status = upstream.collect(wrapper9, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            case 10:
                MultiStepCollector wrapper10 = new MultiStepCollector(19, collector, (RemoteFeatureFlags) payload);
                status = upstream.collect(wrapper10, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            case 11:
                // The one case without MultiStepCollector: NextUpCollector takes no variant
                // number, and the payload must be a NextUpSelectionViewModel.
                NextUpCollector wrapper11 = new NextUpCollector(collector, (NextUpSelectionViewModel) payload);
                status = upstream.collect(wrapper11, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            case 12:
                // Here the payload is the MutableStateFlow itself, handed to the wrapper as is.
                MultiStepCollector wrapper12 = new MultiStepCollector(20, collector, (MutableStateFlow) payload);
                status = upstream.collect(wrapper12, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            case 13:
                MultiStepCollector wrapper13 = new MultiStepCollector(21, collector, (ListScrollTracker) payload);
                status = upstream.collect(wrapper13, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            case 14:
                MultiStepCollector wrapper14 = new MultiStepCollector(22, collector, (PersistedAppStateRepository) payload);
                status = upstream.collect(wrapper14, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
            // Catches kind 15 and every value outside 0 to 14, such as -1 or 99. Any such kind is
            // treated as a VideoTipViewModel payload with variant 23.
            default:
                MultiStepCollector wrapper15 = new MultiStepCollector(23, collector, (VideoTipViewModel) payload);
                status = upstream.collect(wrapper15, completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
                break;
        }
        // Either COROUTINE_SUSPENDED or Unit.INSTANCE, since every branch assigns status before
        // break.
        return status;
    }
}
