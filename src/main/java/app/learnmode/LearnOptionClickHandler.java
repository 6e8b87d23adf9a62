package app.learnmode;

import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2;

import app.compose.DisposableResult;

import app.learn.StackState;

public final class LearnOptionClickHandler implements DisposableResult {
    public final int option;
    public final LearnViewModelV2 viewModel;

    public LearnOptionClickHandler(LearnViewModelV2 viewModel, int option) {
        this.option = option;
        this.viewModel = viewModel;
    }

    /**
     * Runs when the result is disposed. Any nonzero option, negatives included, sends INSTANCE3,
     * and only 0 sends INSTANCE4.
     */
    @Override
    public void dispose() {
        if (option != 0) {
            viewModel.onEvent(StackState.INSTANCE3);
        } else {
            viewModel.onEvent(StackState.INSTANCE4);
        }
    }
}
