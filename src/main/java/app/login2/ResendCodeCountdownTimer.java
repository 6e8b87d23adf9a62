/*
 * Android countdown that ticks every 1000 ms, dispatches UpdateOtpTimerAction with the whole
 * seconds left, then 0 on finish.
 */
package app.login2;

import android.os.CountDownTimer;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;

public final class ResendCodeCountdownTimer extends CountDownTimer {
    public final LoginViewModel viewModel;

    @Override
    public final void onFinish() {
        this.viewModel.dispatch(new UpdateOtpTimerAction(0));
    }

    @Override
    public final void onTick(long j) {
        // Integer division truncates, so 4999 ms left becomes 4.
        int i = (int) (j / 1000);
        this.viewModel.dispatch(new UpdateOtpTimerAction(i));
    }

    public ResendCodeCountdownTimer(LoginViewModel loginViewModel, long j) {
        super(j, 1000L);
        this.viewModel = loginViewModel;
    }
}
