package app.login2;

/**
 * Marker type shared by the two OTP wait states; it declares no members.
 */
public interface OtpWaitState {
}
