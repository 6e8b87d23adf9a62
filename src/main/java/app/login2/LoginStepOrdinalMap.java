/*
 * Static table indexed by LoginStep ordinal that gives NAME_CREATE 1, EMAIL_CREATE 2, EMAIL_LOGIN
 * 3 and OTP 4 as switch keys.
 */
package app.login2;

// Maps LoginStep ordinals to switch case indices.
public abstract class LoginStepOrdinalMap {
    public static final int[] $SwitchMap$app$login2$LoginStep;

    static {
        // Slots start at 0, which matches no case.
        int[] iArr = new int[LoginStep.values().length];
        // A NoSuchFieldError for an absent constant is swallowed so the remaining entries are
        // still filled.
        try {
            iArr[LoginStep.NAME_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LoginStep.EMAIL_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LoginStep.EMAIL_LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[LoginStep.OTP.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$login2$LoginStep = iArr;
    }
}
