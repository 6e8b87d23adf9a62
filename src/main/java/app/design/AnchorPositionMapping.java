package app.design;

public abstract class AnchorPositionMapping {
	// Ordinal lookup table for switches over AnchorPosition.
	public static final int[] $SwitchMap$app$design$AnchorPosition;

	static {
		// Sized by the enum's constant count. An unset entry stays 0, which matches none of the
		// case numbers 1 to 4.
		int[] ordinals = new int[AnchorPosition.values().length];
		// Each entry tolerates a constant missing at runtime.
		try {
			ordinals[AnchorPosition.Start.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[AnchorPosition.Top.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[AnchorPosition.End.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[AnchorPosition.Bottom.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$design$AnchorPosition = ordinals;
	}
}
