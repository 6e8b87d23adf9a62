/*
 * Carries a value that is checked to be non-empty before it is stored.
 */
package app.util;

public final class MissingInputException extends model.TaggedValue {
	public MissingInputException(String value) {
		super(6);
		db.EmptySerializers.checkNotEmpty(value);
		this.value = value;
	}
}
