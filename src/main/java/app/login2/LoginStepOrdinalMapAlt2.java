/*
 * Static ordinal-indexed table numbering EMAIL_CREATE 1, EMAIL_LOGIN 2, NAME_CREATE 3 and OTP 4,
 * an order unlike the enum declaration.
 */
package app.login2;

// Maps LoginStep ordinals to switch case indices.
public abstract class LoginStepOrdinalMapAlt2 {
    public static final int[] $SwitchMap$app$login2$LoginStep;

    static {
        // Unfilled slots stay 0 and fall through any switch built on this table.
        int[] iArr = new int[LoginStep.values().length];
        // Each assignment sits in its own try so one absent constant leaves the rest intact.
        try {
            iArr[LoginStep.EMAIL_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LoginStep.EMAIL_LOGIN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LoginStep.NAME_CREATE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[LoginStep.OTP.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$login2$LoginStep = iArr;
    }
}
