/*
 * Builds two lookup tables indexed by enum ordinal: ReportView SUMMARY maps to 1 and OVERVIEW to
 * 2, ResultStep CONGRATS maps to 1, and every other constant, such as NEXT, stays 0.
 */
package app.reading;

import app.report.ReportView;

public abstract class ResultSwitchMappings {
   public static final int[] $EnumSwitchMapping$1;
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] views = new int[ReportView.values().length];

      // Each catch skips a missing constant and leaves its slot 0.
      try {
         views[ReportView.SUMMARY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         views[ReportView.OVERVIEW.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$1 = views;

      int[] steps = new int[ResultStep.values().length];

      try {
         steps[ResultStep.CONGRATS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = steps;
   }
}
