/*
 * Maps ActionType ordinals to switch case numbers: Share to 1, Flag to 2, Download to 3; every
 * other constant stays 0.
 */
package app.actionmenu;

import app.content6.ActionType;

public abstract class ActionTypeSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;
    static
    {
        $EnumSwitchMapping$0 = new int[ActionType.values().length];
        $EnumSwitchMapping$0[ActionType.Share.ordinal()] = 1;
        $EnumSwitchMapping$0[ActionType.Flag.ordinal()] = 2;
        $EnumSwitchMapping$0[ActionType.Download.ordinal()] = 3;
    }
}
