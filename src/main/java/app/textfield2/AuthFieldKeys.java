/*
 * Creates four composable lambdas once, at class load, and exposes them as shared static fields
 * for the auth screen to reuse.
 */
package app.textfield2;

import app.home.MainScreenLambda;

import to.i0;

/**
 * Cached composable lambdas used by the auth screen.
 */
public abstract class AuthFieldKeys {
    public static final t0.d_2 fieldKeyOne;
    public static final t0.d_2 fieldKeyTwo;
    public static final t0.d_2 fieldKeyThree;
    public static final t0.d_2 fieldKeyFour;

    static {
        // Each wraps a MainScreenLambda content with false and its own fixed integer key; the keys
        // differ, so keep each one paired with its content.
        fieldKeyOne = i0.z0(MainScreenLambda.fieldKeyOneContent, false, 1480032513);
        fieldKeyTwo = i0.z0(MainScreenLambda.fieldKeyTwoContent, false, 1168439952);
        fieldKeyThree = i0.z0(MainScreenLambda.fieldKeyThreeContent, false, -1820674224);
        fieldKeyFour = i0.z0(MainScreenLambda.fieldKeyFourContent, false, -91869839);
    }
}
