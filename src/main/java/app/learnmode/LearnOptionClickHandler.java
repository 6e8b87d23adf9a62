package app.learnmode;

import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2;

import androidx.compose.runtime.DisposableEffectResult;

import app.learn.StackState;

public final class LearnOptionClickHandler implements DisposableEffectResult {
    public final int option;
    public final LearnViewModelV2 viewModel;

    public LearnOptionClickHandler(LearnViewModelV2 viewModel, int option) {
        this.option = option;
        this.viewModel = viewModel;
    }

    /**
     * Runs when the result is disposed. Any nonzero option, negatives included, sends THIRD,
     * and only 0 sends FOURTH.
     */
    @Override
    public void dispose() {
        if (option != 0) {
            viewModel.onAction(StackState.THIRD);
        } else {
            viewModel.onAction(StackState.FOURTH);
        }
    }
}
