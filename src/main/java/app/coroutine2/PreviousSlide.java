/*
 * A stateless slide action kept as a singleton. Every PreviousSlide instance is equal to every
 * other and shares one fixed hash code.
 */
package app.coroutine2;

public final class PreviousSlide implements SlideAction {
	public static final PreviousSlide INSTANCE = new PreviousSlide();

	@Override
	public final boolean equals(Object obj) {
		return this == obj || (obj instanceof PreviousSlide);
	}

	@Override
	public final int hashCode() {
		return 769446637;
	}

	@Override
	public final String toString() {
		return "PreviousSlide";
	}
}
