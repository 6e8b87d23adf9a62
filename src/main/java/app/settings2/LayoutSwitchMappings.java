/*
 * Holds a DeviceType ordinal table with the same values as DeviceTypeSwitchMappings: COMPACT 1,
 * PHONE 2, TABLET 3, others 0; each catch lets setup finish if a constant is missing.
 */
package app.settings2;

import app.layout.DeviceType;

public abstract class LayoutSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[DeviceType.values().length];

      try {
         mapping[DeviceType.COMPACT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[DeviceType.PHONE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[DeviceType.TABLET.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
