/*
 * A k_2 subclass whose message is msg formatted with args through String.format.
 */
package reflect;

import ob.k_2;

public class FormattedException extends k_2 {

    public FormattedException(int charPositionInLine, String msg, Object[] args) {
        super(String.format(msg, args));
    }
}
