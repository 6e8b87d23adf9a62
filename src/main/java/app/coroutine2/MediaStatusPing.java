/*
 * A slide action that carries one long position; equality, hash code and text form depend only on
 * positionMillis.
 */
package app.coroutine2;

public final class MediaStatusPing implements SlideAction {
	public final long positionMillis;

	public MediaStatusPing(long positionMillis) {
		this.positionMillis = positionMillis;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MediaStatusPing)) {
			return false;
		}
		return this.positionMillis == ((MediaStatusPing) obj).positionMillis;
	}

	@Override
	public final int hashCode() {
		// Equal positions give equal hashes, as the equals contract requires.
		return Long.hashCode(this.positionMillis);
	}

	public final String toString() {
		return "MediaStatusPing(positionMillis=" + this.positionMillis + ")";
	}
}
