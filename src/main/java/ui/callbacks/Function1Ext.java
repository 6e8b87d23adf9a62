/*
 * Extends kotlin.Function without adding a method, so it only marks a type.
 */
package ui.callbacks;

import kotlin.Function;

public interface Function1Ext extends Function {
}
