/*
 * Wraps one token string as a value object: tokens with equal values compare equal and hash alike,
 * and toString shows the value under the label token.
 */
package app.consent;

import executors.ParcelReader;

import helpers.ToStringBuilder;

import java.util.Arrays;

public final class AuthToken {
    public final String value;

    public AuthToken(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AuthToken)) return false;

        AuthToken authToken = (AuthToken) other;
        return ParcelReader.equal(value, authToken.value);
    }

    @Override
    public int hashCode() {
        // A one-element array hash, so a null value yields 31.
        return Arrays.hashCode(new Object[]{value});
    }

    @Override
    public String toString() {
        ToStringBuilder helper = new ToStringBuilder(this);
        helper.add(value, "token");
        return helper.toString();
    }
}
