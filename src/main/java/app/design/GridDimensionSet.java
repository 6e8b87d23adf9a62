/*
 * An immutable set of sixteen float grid steps, x1 to x16, with value equality, a matching hash
 * and a readable dump. Getters exist only for x2, x3, x4 and x16, and the other steps are read as
 * public fields.
 */
package app.design;

public final class GridDimensionSet {
	/**
	 * Each step is stored as given. Nothing here keeps the steps ascending, positive or finite.
	 */
	public final float x1;
	public final float x2;
	public final float x3;
	public final float x4;
	public final float x5;
	public final float x6;
	public final float x7;
	public final float x8;
	public final float x9;
	public final float x10;
	public final float x11;
	public final float x12;
	public final float x13;
	public final float x14;
	public final float x15;
	public final float x16;

	/**
	 * Arguments map one-to-one onto x1 to x16 in order, so two swapped arguments compile and
	 * silently swap the steps.
	 */
	public GridDimensionSet(float x1, float x2, float x3, float x4, float x5, float x6, float x7, float x8, float x9, float x10, float x11, float x12, float x13, float x14, float x15, float x16) {
		this.x1 = x1;
		this.x2 = x2;
		this.x3 = x3;
		this.x4 = x4;
		this.x5 = x5;
		this.x6 = x6;
		this.x7 = x7;
		this.x8 = x8;
		this.x9 = x9;
		this.x10 = x10;
		this.x11 = x11;
		this.x12 = x12;
		this.x13 = x13;
		this.x14 = x14;
		this.x15 = x15;
		this.x16 = x16;
	}

	public final float getX16() {
		return this.x16;
	}

	public final float getX2() {
		return this.x2;
	}

	public final float getX3() {
		return this.x3;
	}

	public final float getX4() {
		return this.x4;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof GridDimensionSet)) {
			return false;
		}
		GridDimensionSet gridDimensionSet = (GridDimensionSet) other;
		// Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
		// keeps equals consistent with the bit-based Float.hashCode used below.
		return Float.compare(this.x1, gridDimensionSet.x1) == 0 && Float.compare(this.x2, gridDimensionSet.x2) == 0 && Float.compare(this.x3, gridDimensionSet.x3) == 0 && Float.compare(this.x4, gridDimensionSet.x4) == 0 && Float.compare(this.x5, gridDimensionSet.x5) == 0 && Float.compare(this.x6, gridDimensionSet.x6) == 0 && Float.compare(this.x7, gridDimensionSet.x7) == 0 && Float.compare(this.x8, gridDimensionSet.x8) == 0 && Float.compare(this.x9, gridDimensionSet.x9) == 0 && Float.compare(this.x10, gridDimensionSet.x10) == 0 && Float.compare(this.x11, gridDimensionSet.x11) == 0 && Float.compare(this.x12, gridDimensionSet.x12) == 0 && Float.compare(this.x13, gridDimensionSet.x13) == 0 && Float.compare(this.x14, gridDimensionSet.x14) == 0 && Float.compare(this.x15, gridDimensionSet.x15) == 0 && Float.compare(this.x16, gridDimensionSet.x16) == 0;
	}

	public final int hashCode() {
		// Folds x1 to x15 by multiplying by 31 at each step and adds x16 last. Float.hashCode uses
		// the float's bits, so an all-zero set hashes to 0, but a set whose only nonzero-bit value
		// is -0.0 in x16 does not.
		return Float.hashCode(this.x16) + ((((((((((((((Float.hashCode(this.x1) * 31 + Float.hashCode(this.x2)) * 31 + Float.hashCode(this.x3)) * 31 + Float.hashCode(this.x4)) * 31 + Float.hashCode(this.x5)) * 31 + Float.hashCode(this.x6)) * 31 + Float.hashCode(this.x7)) * 31 + Float.hashCode(this.x8)) * 31 + Float.hashCode(this.x9)) * 31 + Float.hashCode(this.x10)) * 31 + Float.hashCode(this.x11)) * 31 + Float.hashCode(this.x12)) * 31 + Float.hashCode(this.x13)) * 31 + Float.hashCode(this.x14)) * 31 + Float.hashCode(this.x15)) * 31;
	}

	public final String toString() {
		// Each value prints in Java float form followed by .dp, so 8f becomes 8.0.dp and the dump
		// reads GridDimensionSet(x1=8.0.dp, x2=... and so on.
		String text1 = this.x1 + ".dp";
		String text2 = this.x2 + ".dp";
		String text3 = this.x3 + ".dp";
		String text4 = this.x4 + ".dp";
		String text5 = this.x5 + ".dp";
		String text6 = this.x6 + ".dp";
		String text7 = this.x7 + ".dp";
		String text8 = this.x8 + ".dp";
		String text9 = this.x9 + ".dp";
		String text10 = this.x10 + ".dp";
		String text11 = this.x11 + ".dp";
		String text12 = this.x12 + ".dp";
		String text13 = this.x13 + ".dp";
		String text14 = this.x14 + ".dp";
		String text15 = this.x15 + ".dp";
		String text16 = this.x16 + ".dp";
		// The builder starts with "x1=", value 1, ", x2=", value 2 and ", x3=". Each line below
		// adds a value, the next label, a value and the next label, so a label always waits
		// for its value.
		StringBuilder newBuilderWithFourSuffixes = new StringBuilder("GridDimensionSet(x1=").append(text1).append(", x2=").append(text2).append(", x3=");
		// After the first line the text ends with ", x5=". The last closes with x16 and ")".
		newBuilderWithFourSuffixes.append(text3).append(", x4=").append(text4).append(", x5=");
		newBuilderWithFourSuffixes.append(text5).append(", x6=").append(text6).append(", x7=");
		newBuilderWithFourSuffixes.append(text7).append(", x8=").append(text8).append(", x9=");
		newBuilderWithFourSuffixes.append(text9).append(", x10=").append(text10).append(", x11=");
		newBuilderWithFourSuffixes.append(text11).append(", x12=").append(text12).append(", x13=");
		newBuilderWithFourSuffixes.append(text13).append(", x14=").append(text14).append(", x15=");
		return newBuilderWithFourSuffixes.append(text15).append(", x16=").append(text16).append(")").toString();
	}
}
