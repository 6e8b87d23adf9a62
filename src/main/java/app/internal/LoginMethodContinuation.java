/*
 * Keeps the state of a suspended LoginMethod.a call. invokeSuspend stores the resumed value, sets
 * the sign bit of labelBits and calls owner.a with null and this object.
 */
package app.internal;

import vn.e_2;
import xn.c_2;

public final class LoginMethodContinuation extends c_2 {

    public LoadRequest cursor;
    public Object result;
    public int labelBits;

    public final LoginMethod owner;
    public LoginMethod helper;

    public LoginMethodContinuation(LoginMethod loginMethod, e_2 completion) {
        super(completion);
        this.owner = loginMethod;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE; // set sign bit
        return this.owner.a(null, this);
    }
}
