/*
 * Untyped six-argument callback on kotlin.Function; every argument and the result are plain
 * Object.
 */
package ui.callbacks;

import kotlin.Function;

public interface Function6 extends Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
