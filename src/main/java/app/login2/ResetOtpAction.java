package app.login2;

/**
 * Event with no data, reached through the shared INSTANCE that is created once at class load.
 */
public final class ResetOtpAction implements LoginEvent {
    public static final ResetOtpAction INSTANCE;

    static {
        ResetOtpAction resetOtpAction = new ResetOtpAction();
        INSTANCE = resetOtpAction;
    }
}
