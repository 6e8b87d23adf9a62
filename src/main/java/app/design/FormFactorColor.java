/*
 * An immutable pair of packed colors, one general and one for tablets, with value equality over
 * both.
 */
package app.design;

import app.graphics.Color2;



public final class FormFactorColor {
	public final long color;
	public final long tabletColor;

	public FormFactorColor(long color, long tabletColor) {
		this.color = color;
		this.tabletColor = tabletColor;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FormFactorColor)) {
			return false;
		}
		FormFactorColor formFactorColor = (FormFactorColor) other;
		// Both colors must match by Color2.areEqual. The instanceof check also rejects null.
		return Color2.areEqual(this.color, formFactorColor.color) && Color2.areEqual(this.tabletColor, formFactorColor.tabletColor);
	}

	public final int hashCode() {
		// Computed as hash(color) * 31 + hash(tabletColor), so swapping the two colors usually
		// changes the hash.
		return Color2.hash(this.tabletColor) + Color2.hash(this.color) * 31;
	}

	public final String toString() {
		return "FormFactorColor(color=" + Color2.asString(this.color) + ", tabletColor=" + Color2.asString(this.tabletColor) + ")";
	}
}
