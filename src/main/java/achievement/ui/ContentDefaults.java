/*
 * Design constants plus a composable that builds even padding from the current grid dimensions.
 * contentPadding must run during composition, because it reads those dimensions through the
 * composer and opens its own replaceable group.
 */
package achievement.ui;

import androidx.compose.ui.graphics.a_2;

import androidx.compose.runtime.Composer;
import app.compose.ComposerKt;
import app.compose.CompositionLocals;
import app.design.GridDimensions;
import app.graphics.Color2;
import androidx.compose.foundation.layout.PaddingValues;

public abstract class ContentDefaults {
	public static final float smallSpacing = 7;
	public static final float largeSize = 130;
	public static final float zeroSpacing = 0;
	public static final long highlightColor = Color2.withAlpha(a_2.d(4293256415L), 0.85f);

	public static PaddingValues contentPadding(Composer composer) {
		// The group opened here is closed just before return, and every start needs its matching
		// end.
		composer.startReplaceableGroup(633096831);
		CompositionLocals locals = ComposerKt.defaultLocals;
		// The x3 step is used on all four sides, so an x3 of 12 gives a padding of 12 on every
		// side.
		float spacing = GridDimensions.currentGridDimensions(composer).layoutGrid.x3;
		PaddingValues paddingValues = new PaddingValues(spacing, spacing, spacing, spacing);
		composer.endReplaceableGroup();
		return paddingValues;
	}
}
