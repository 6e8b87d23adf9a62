/*
 * Holds a value that must be non-empty; each constructor also passes its second argument, a
 * credential or a detail string, to a check.
 */
package app.util;

public final class AuthFailure extends model.TaggedValue {
	public AuthFailure(String value, de.CredentialInput credential) {
		super(6);
		db.EmptySerializers.checkNotEmpty(value);
		this.value = value;
		db.EmptySerializers.checkNotNull(credential);
	}

	public AuthFailure(String value, String detail) {
		super(6);
		db.EmptySerializers.checkNotEmpty(value);
		this.value = value;
		db.EmptySerializers.checkNotEmpty(detail);
	}
}
