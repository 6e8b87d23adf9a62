/*
 * Fills a table that maps the LoginStep ordinals of NAME_CREATE, EMAIL_CREATE, EMAIL_LOGIN and OTP
 * to 1 through 4, and leaves any other ordinal at 0.
 */
package app.login2;

public abstract class AuthStepMappingCopy {
    // Case index for each step's ordinal, used by switches over AuthStep.
    public static final int[] $SwitchMap$app$login2$AuthStep;

    static {
        int[] ordinals = new int[LoginStep.values().length];
        // A NoSuchFieldError for one constant is swallowed here, so the rest of the table is still
        // built.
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
