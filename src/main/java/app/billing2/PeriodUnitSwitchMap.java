/*
 * Builds, once at class load, an int array indexed by Period.Unit ordinal that gives WEEK 1, DAY
 * 2, MONTH 3, YEAR 4 and UNKNOWN 5, so a switch can branch on a unit through these case numbers.
 */
package app.billing2;

import com.revenuecat.purchases.models.Period;

/**
 * Maps {@link Period.Unit} constants to switch case indices.
 */
public abstract class PeriodUnitSwitchMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$models$Period$Unit;

    static {
        // Sized from values() so every ordinal is a valid index; a constant that is not assigned
        // below keeps 0.
        int[] map = new int[Period.Unit.values().length];
        try {
            // Each assignment has its own guard: if the constant does not exist in the loaded
            // enum, NoSuchFieldError is swallowed, its slot stays 0 and class loading still
            // succeeds.
            map[Period.Unit.WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Period.Unit.DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Period.Unit.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Period.Unit.YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Period.Unit.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$models$Period$Unit = map;
    }
}
