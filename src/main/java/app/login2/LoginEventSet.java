/*
 * Nine distinct login-event values of one type, held in static fields and told apart only by
 * object identity, since the class has no fields and does not override equals.
 */
package app.login2;

public final class LoginEventSet
implements LoginEvent {
    public static final LoginEventSet EIGHTH;
    public static final LoginEventSet FIFTH;
    public static final LoginEventSet FIRST;
    public static final LoginEventSet FOURTH;
    public static final LoginEventSet NINTH;
    public static final LoginEventSet SECOND;
    public static final LoginEventSet SEVENTH;
    public static final LoginEventSet SIXTH;
    public static final LoginEventSet THIRD;

    static {
        // Each assignment makes a separate object, so FIRST and SECOND never compare equal, and
        // the block's order differs from the field declaration order.
        FIRST = new LoginEventSet();
        SECOND = new LoginEventSet();
        THIRD = new LoginEventSet();
        FOURTH = new LoginEventSet();
        FIFTH = new LoginEventSet();
        SIXTH = new LoginEventSet();
        SEVENTH = new LoginEventSet();
        EIGHTH = new LoginEventSet();
        NINTH = new LoginEventSet();
    }
}
