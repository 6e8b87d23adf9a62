package app.design;

import app.graphql.GraphqlHelpers;

import app.ui.content.StringBuilderUtils;

import app.unit.Dp;

import app.util.HashHelper;

/**
 * Sixteen grid values, x1 to x16. Equality, hashing and toString cover all sixteen in index order.
 */
public final class GridDimensionSet {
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

	/**
	 * Only x2, x3, x4 and x16 have getters. Other values are read from the public fields.
	 */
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
		return Dp.areEqual(this.x1, gridDimensionSet.x1) && Dp.areEqual(this.x2, gridDimensionSet.x2) && Dp.areEqual(this.x3, gridDimensionSet.x3) && Dp.areEqual(this.x4, gridDimensionSet.x4) && Dp.areEqual(this.x5, gridDimensionSet.x5) && Dp.areEqual(this.x6, gridDimensionSet.x6) && Dp.areEqual(this.x7, gridDimensionSet.x7) && Dp.areEqual(this.x8, gridDimensionSet.x8) && Dp.areEqual(this.x9, gridDimensionSet.x9) && Dp.areEqual(this.x10, gridDimensionSet.x10) && Dp.areEqual(this.x11, gridDimensionSet.x11) && Dp.areEqual(this.x12, gridDimensionSet.x12) && Dp.areEqual(this.x13, gridDimensionSet.x13) && Dp.areEqual(this.x14, gridDimensionSet.x14) && Dp.areEqual(this.x15, gridDimensionSet.x15) && Dp.areEqual(this.x16, gridDimensionSet.x16);
	}

	public final int hashCode() {
		// Read the nesting from the inside out. x1's hash is multiplied by 31, then x2 to x15 are
		// folded in turn with 31, and x16's hash is added last with no multiplier.
		return Float.hashCode(this.x16) + HashHelper.accumulate(this.x15, HashHelper.accumulate(this.x14, HashHelper.accumulate(this.x13, HashHelper.accumulate(this.x12, HashHelper.accumulate(this.x11, HashHelper.accumulate(this.x10, HashHelper.accumulate(this.x9, HashHelper.accumulate(this.x8, HashHelper.accumulate(this.x7, HashHelper.accumulate(this.x6, HashHelper.accumulate(this.x5, HashHelper.accumulate(this.x4, HashHelper.accumulate(this.x3, HashHelper.accumulate(this.x2, Float.hashCode(this.x1) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
	}

	public final String toString() {
		// All sixteen values are formatted first, then written in order between their labels.
		String text1 = Dp.asString(this.x1);
		String text2 = Dp.asString(this.x2);
		String text3 = Dp.asString(this.x3);
		String text4 = Dp.asString(this.x4);
		String text5 = Dp.asString(this.x5);
		String text6 = Dp.asString(this.x6);
		String text7 = Dp.asString(this.x7);
		String text8 = Dp.asString(this.x8);
		String text9 = Dp.asString(this.x9);
		String text10 = Dp.asString(this.x10);
		String text11 = Dp.asString(this.x11);
		String text12 = Dp.asString(this.x12);
		String text13 = Dp.asString(this.x13);
		String text14 = Dp.asString(this.x14);
		String text15 = Dp.asString(this.x15);
		String text16 = Dp.asString(this.x16);
		// The builder starts with "x1=", value 1, ", x2=", value 2 and ", x3=". Each appendFour
		// call adds a value, the next label, a value and the next label, so a label always waits
		// for its value.
		StringBuilder newBuilderWithFourSuffixes = GraphqlHelpers.newBuilderWithFourSuffixes("GridDimensionSet(x1=", text1, ", x2=", text2, ", x3=");
		// After this call the text ends with ", x5=". The final call closes with x16 and ")".
		StringBuilderUtils.appendFour(newBuilderWithFourSuffixes, text3, ", x4=", text4, ", x5=");
		StringBuilderUtils.appendFour(newBuilderWithFourSuffixes, text5, ", x6=", text6, ", x7=");
		StringBuilderUtils.appendFour(newBuilderWithFourSuffixes, text7, ", x8=", text8, ", x9=");
		StringBuilderUtils.appendFour(newBuilderWithFourSuffixes, text9, ", x10=", text10, ", x11=");
		StringBuilderUtils.appendFour(newBuilderWithFourSuffixes, text11, ", x12=", text12, ", x13=");
		StringBuilderUtils.appendFour(newBuilderWithFourSuffixes, text13, ", x14=", text14, ", x15=");
		return StringBuilderUtils.appendFourThenToString(newBuilderWithFourSuffixes, text15, ", x16=", text16, ")");
	}
}
