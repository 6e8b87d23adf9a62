package app.login2;

public abstract class EmailAuthStepMapping {
    // Case index for the e-mail steps' ordinals, used by switches over AuthStep.
    public static final int[] $SwitchMap$app$login2$AuthStep;

    static {
        int[] ordinals = new int[LoginStep.values().length];
        // Only the two e-mail steps get cases; every other step stays 0 and takes the default
        // branch.
        try {
            ordinals[LoginStep.EMAIL_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoginStep.EMAIL_LOGIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$login2$AuthStep = ordinals;
    }
}
