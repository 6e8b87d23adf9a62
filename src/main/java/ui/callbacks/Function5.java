/*
 * Untyped five-argument callback on kotlin.Function; every argument and the result are plain
 * Object.
 */
package ui.callbacks;

import kotlin.Function;

public interface Function5 extends Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
