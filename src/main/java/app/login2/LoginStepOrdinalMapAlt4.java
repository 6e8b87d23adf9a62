/*
 * Static table with the same numbering as LoginStepOrdinalMapAlt3: EMAIL_CREATE 1, EMAIL_LOGIN 2,
 * OTP 3, NAME_CREATE 4.
 */
package app.login2;

// Maps LoginStep ordinals to switch case indices.
public abstract class LoginStepOrdinalMapAlt4 {
    public static final int[] $SwitchMap$app$login2$LoginStep;

    static {
        // Indexed by ordinal; a slot left at 0 matches no switch case.
        int[] iArr = new int[LoginStep.values().length];
        // Each constant is guarded separately so one missing constant does not skip the others.
        try {
            iArr[LoginStep.EMAIL_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LoginStep.EMAIL_LOGIN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LoginStep.OTP.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[LoginStep.NAME_CREATE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$login2$LoginStep = iArr;
    }
}
