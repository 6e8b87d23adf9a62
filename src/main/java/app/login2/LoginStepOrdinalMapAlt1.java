/*
 * Static ordinal-indexed table with the same numbering as LoginStepOrdinalMap: NAME_CREATE 1,
 * EMAIL_CREATE 2, EMAIL_LOGIN 3, OTP 4.
 */
package app.login2;

// Maps LoginStep ordinals to switch case indices.
public abstract class LoginStepOrdinalMapAlt1 {
    public static final int[] $SwitchMap$app$login2$LoginStep;

    static {
        // Sized by values().length so each current constant has a slot, defaulting to 0.
        int[] iArr = new int[LoginStep.values().length];
        // Each constant is filled in its own try so one missing constant leaves only its slot at
        // 0.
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
