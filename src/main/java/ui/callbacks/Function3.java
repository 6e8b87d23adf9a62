/*
 * Untyped three-argument callback; StateHolderBase calls it with the provider, composer and 0.
 */
package ui.callbacks;

import kotlin.Function;

public interface Function3 extends Function {
    Object invoke(Object t1, Object t2, Object t3);
}
