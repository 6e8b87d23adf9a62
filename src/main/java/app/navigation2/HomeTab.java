/*
 * Defines the three home tabs, each pairing a string resource for its title, a drawable resource
 * for its icon and a test tag string.
 */
package app.navigation2;

import com.landeto.redi.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HomeTab {
    LEARN(R.string.learn_tab_label, R.drawable.ic_learn, "learn_tab"),
    EXPLORE(R.string.explore_tab_label, R.drawable.ic_explore, "explore_tab"),
    TRACK(R.string.progress_tab_label, R.drawable.ic_track, "track_tab");
    
    /**
     * Built once from values(), so getEntries lists the tabs in declaration order: LEARN, EXPLORE,
     * TRACK.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int drawableRes;

    @NotNull
    private final String testTag;
    private final int titleRes;

    /**
     * Arguments come in the order title, icon, tag, which differs from the order the fields are
     * declared in.
     */
    HomeTab(int titleRes, int drawableRes, String testTag) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.testTag = testTag;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    @NotNull
    public final String getTestTag() {
        return this.testTag;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
