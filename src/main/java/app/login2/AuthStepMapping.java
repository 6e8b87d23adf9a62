/*
 * Builds a table from each LoginStep ordinal to a case number, with NAME_CREATE as 1 through OTP
 * as 4; any step not listed keeps the default 0.
 */
package app.login2;

public abstract class AuthStepMapping {
    // Case index for each step's ordinal, used by switches over AuthStep.
    public static final int[] $SwitchMap$app$login2$AuthStep;

    static {
        int[] ordinals = new int[LoginStep.values().length];
        // Each store has its own try, so a constant missing at run time only leaves its slot at 0
        // and the other stores still run.
        try {
            ordinals[LoginStep.NAME_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoginStep.EMAIL_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoginStep.EMAIL_LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoginStep.OTP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$login2$AuthStep = ordinals;
    }
}
