/*
 * A slide action with no fields. Any two instances are equal and hash to 1, and toString always
 * reports removeIdentifiers=true.
 */
package app.coroutine2;

public final class ResetCardProgress implements SlideAction {
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ResetCardProgress)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1;
	}

	public final String toString() {
		return "ResetCardProgress(removeIdentifiers=true)";
	}
}
