/*
 * Resumption frame for the static ProfileQuestionViewModel.loadSubjectIds. On resume it records
 * the result, sets the sign bit of label and calls loadSubjectIds again with null, the owning view
 * model and itself.
 */
package app.profile.question;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2;
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel;

public final class SuspendFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The view model passed back to loadSubjectIds on every resume.
     */
    public final ProfileQuestionViewModel owner;
    public CourseListRepositoryV2 repository;

    public ProfileQuestionViewModel viewModel;

    public SuspendFetchContinuation(ProfileQuestionViewModel viewModel2, Continuation completion) {
        super(completion);
        this.owner = viewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProfileQuestionViewModel.loadSubjectIds(null, this.owner, this);
    }
}
