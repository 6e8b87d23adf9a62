package app.login2;

/**
 * Event with no data, used through the single INSTANCE that is built when the class loads.
 */
public final class ResendOtpAction implements LoginEvent {
    public static final ResendOtpAction INSTANCE;

    static {
        ResendOtpAction resendOtpAction = new ResendOtpAction();
        INSTANCE = resendOtpAction;
    }
}
