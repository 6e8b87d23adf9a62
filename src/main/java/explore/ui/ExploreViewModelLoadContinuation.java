package explore.ui;

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel;

import java.util.List;

import xn.c_2;

import vn.e_2;

/**
 * Keeps viewModel and items across suspension points of loadPopularConcepts.
 */
public final class ExploreViewModelLoadContinuation extends c_2 {
    public ExploreViewModel viewModel;
    public List items;
    public Object result;
    public final ExploreViewModel owner;
    public int label;

    public ExploreViewModelLoadContinuation(ExploreViewModel owner, e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resumption. The null argument is passed because the state
        // is carried in this object.
        this.label |= 0x80000000;
        return ExploreViewModel.loadPopularConcepts(this.owner, null, this);
    }
}
