/*
 * Holds the auth screen's fixed colors and builds its title text style. The colors are copied from
 * the design palettes at class load. buildTextStyle runs inside a composition, reads a base style
 * through the composer and returns one of two copies, chosen by u_2.P1.
 */
package app.textfield2;

import app.design.DarkColors;
import app.design.InfoColors;
import app.design.WarningColors;

import app.ui2.r6_2;
import app.ui2.s6_2;

import i2.s_2;

import app.compose.a0_2;
import app.compose.o1_2;

import x1.d0_2;

import y1.u_2;

/**
 * Colors and the title text style of the auth screen.
 */
public abstract class AuthScreenDefaults {
    public static final int initialIndex;

    public static final long primaryColor;

    public static final long secondaryColor;

    public static final long errorColor;

    static {
        initialIndex = 0;
        primaryColor = DarkColors.tone5;
        secondaryColor = WarningColors.warning5;
        errorColor = InfoColors.info9;
    }

    /**
     * Returns a copy of a typography style with a 72sp or 28sp size and tightened letter spacing.
     */
    public static d0_2 buildTextStyle(
            m0.j_2 composer) {
        d0_2 textStyle;
        // Each e call is paired with an F call on every path: the outer pair wraps the whole
        // method and each branch opens and closes its own, so an early return would leave them
        // unmatched.
        composer.e(1295504794);
        o1_2 composerMarker = a0_2.a;
        if (u_2.P1(composer)) {
            composer.e(344235694);
            d0_2 baseStyle = ((r6_2) composer.y(s6_2.b)).a;
            long fontSize = up.a_2.j1(72);
            // Both branches pass the same arguments except the base style (field a here, field b
            // below) and the value 72 versus 28, which is used for two of the arguments.
            textStyle = d0_2.a(16383865, 0L, fontSize, up.a_2.i1(-0.5), up.a_2.j1(72), null, baseStyle, null, null, c2.d0_2.i, null, new s_2(up.a_2.j1(2), 2));
            composer.F();
        } else {
            composer.e(344236050);
            d0_2 baseStyle = ((r6_2) composer.y(s6_2.b)).b;
            long fontSize = up.a_2.j1(28);
            textStyle = d0_2.a(16383865, 0L, fontSize, up.a_2.i1(-0.5), up.a_2.j1(28), null, baseStyle, null, null, c2.d0_2.i, null, new s_2(up.a_2.j1(2), 2));
            composer.F();
        }
        composer.F();
        return textStyle;
    }
}
