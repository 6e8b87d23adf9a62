/*
 * Builds four named static values once, when the class is first initialized. Each is built from
 * its own lambda in VideoTipComposables with its own integer key.
 */
package app.dialog;

import app.tips.VideoTipComposables;
import t0.d_2;
import to.i0;

public abstract class TypographyFonts {
    public static final d_2 titleFont = i0.z0(
            VideoTipComposables.lambdaInstance9, false, -1622370721);
    public static final d_2 bodyFont = i0.z0(
            VideoTipComposables.lambdaInstance10, false, -335048883);
    public static final d_2 labelFont = i0.z0(
            VideoTipComposables.lambdaInstance11, false, 1978664364);
    public static final d_2 captionFont = i0.z0(
            VideoTipComposables.lambdaInstance12, false, -906581728);

    static {
        // Java runs static initializers in textual order, so this block runs after the four field
        // initializers.
        i0.z0(VideoTipComposables.lambdaInstance13, false, 358702257);
    }
}
