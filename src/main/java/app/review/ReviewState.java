package app.review;

import app.adaptive.DefaultProvider;

import app.compose.u3_2;

import shared.AppUtils;

public abstract class ReviewState {
    /**
     * Created once at class load, from the session provider default.
     */
    public static final u3_2 reviewState;

    static {
        reviewState = AppUtils.createLocal(DefaultProvider.sessionProvider);
    }
}
