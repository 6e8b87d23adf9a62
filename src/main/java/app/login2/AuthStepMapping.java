package app.login2;

public abstract class AuthStepMapping {
    // Case index for each step's ordinal, used by switches over AuthStep.
    public static final int[] $SwitchMap$app$login2$AuthStep;

    static {
        int[] ordinals = new int[AuthStep.values().length];
        // Each step is guarded separately, so a missing constant leaves its slot at 0, the default
        // branch, instead of failing class initialisation.
        try {
            ordinals[AuthStep.NAME_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AuthStep.EMAIL_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AuthStep.EMAIL_LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AuthStep.OTP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$login2$AuthStep = ordinals;
    }
}
