/*
 * Suspension state object for ExploreViewModel.loadPopularConcepts: it keeps the delivered result,
 * a label, a view model and a list in public fields, and on resumption calls loadPopularConcepts
 * again with itself as the continuation.
 */
package explore.ui;

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ExploreViewModelLoadContinuation extends ContinuationImpl {
    public ExploreViewModel viewModel;
    public List items;
    public Object result;
    public final ExploreViewModel owner;
    public int label;

    public ExploreViewModelLoadContinuation(ExploreViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The label's top bit is set before re-entering; the call then receives null for its other
        // argument and this object as its continuation.
        this.label |= 0x80000000;
        return ExploreViewModel.loadPopularConcepts(this.owner, null, this);
    }
}
