/*
 * A singleton slide action with no data. Equality is decided by type, and the hash code is a fixed
 * constant.
 */
package app.coroutine2;

public final class ResumeSession implements SlideAction {
	public static final ResumeSession INSTANCE = new ResumeSession();

	public final boolean equals(Object obj) {
		return this == obj || (obj instanceof ResumeSession);
	}

	public final int hashCode() {
		return -55954532;
	}

	public final String toString() {
		return "ResumeSession";
	}
}
