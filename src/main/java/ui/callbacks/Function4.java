/*
 * Four-argument untyped callback whose single method is named invoke2 rather than invoke.
 */
package ui.callbacks;

import kotlin.Function;

public interface Function4 extends Function {
    Object invoke2(Object p1, Object p2, Object p3, Object p4);
}
