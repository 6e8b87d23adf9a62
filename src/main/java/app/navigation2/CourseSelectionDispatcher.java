/*
 * Runs as a suspend block that reads the current course id from a Compose State and, when one is
 * set, pushes it to the learn, explore and progress view models, each through its own SetCourseId
 * action type. The state and the three view models are captured at construction and passed on to
 * each instance that create makes. invokeSuspend never suspends and returns Unit.
 */
package app.navigation2;

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel;
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2;
import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

public final class CourseSelectionDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ State $courseState;
    public final /* synthetic */ ExploreViewModel $exploreViewModel;
    public final /* synthetic */ LearnViewModelV2 $learnViewModel;
    public final /* synthetic */ ProgressViewModel $progressViewModel;

    public CourseSelectionDispatcher(State courseState, LearnViewModelV2 learnViewModel, ExploreViewModel exploreViewModel, ProgressViewModel progressViewModel, Continuation continuation) {
        super(2, continuation);
        this.$courseState = courseState;
        this.$learnViewModel = learnViewModel;
        this.$exploreViewModel = exploreViewModel;
        this.$progressViewModel = progressViewModel;
    }

    @Override
    @NotNull
    public final Continuation create(Object obj, @NotNull Continuation<?> continuation) {
        return new CourseSelectionDispatcher(this.$courseState, this.$learnViewModel, this.$exploreViewModel, this.$progressViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CourseSelectionDispatcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getValue reads the state when the block runs, not when the block was created, so the id
        // sent is the one current at that moment.
        String str = (String) this.$courseState.getValue();
        // A null id means no course is set; then none of the three view models receives an action.
        if (str != null) {
            // Dispatch order is learn, explore, progress. The learn and explore action classes
            // share the name SetCourseId but come from different packages, hence the fully
            // qualified names.
            app.learn.SetCourseId setCourseId = new app.learn.SetCourseId(str);
            this.$learnViewModel.dispatch(setCourseId);
            explore.ui.SetCourseId setCourseId2 = new explore.ui.SetCourseId(str);
            this.$exploreViewModel.dispatch(setCourseId2);
            app.progress.SetCourseIdAction setCourseId3 = new app.progress.SetCourseIdAction(str);
            this.$progressViewModel.dispatch(setCourseId3);
        }
        return Unit.INSTANCE;
    }
}
