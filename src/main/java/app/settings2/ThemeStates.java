/*
 * Holds two static values created once at class setup, each by calling i0.z0 with a ComposeLambdas
 * field, false and a fixed integer.
 */
package app.settings2;

import app.compose2.ComposeLambdas;

import t0.d_2;

import to.i0;

public abstract class ThemeStates {
   public static final d_2 primaryState;
   public static final d_2 secondaryState;

   static {
      primaryState = i0.z0(ComposeLambdas.settingsTitle, false, 1476529886);
      secondaryState = i0.z0(ComposeLambdas.contentHeader, false, -320093641);
   }
}
