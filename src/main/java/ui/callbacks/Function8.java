/*
 * Eight-argument callback whose last parameter is a boxed Integer and the rest plain Object.
 */
package ui.callbacks;

import kotlin.Function;

public interface Function8 extends Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Integer p8);
}
