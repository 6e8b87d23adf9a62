/*
 * Builds a table from each f4_2 constant's ordinal to a case number from 1 to 7, so a switch
 * elsewhere can branch on these seven constants by array lookup. Each store sits in its own
 * try/catch, so a constant missing from f4_2 at run time leaves its slot at 0 instead of failing
 * class initialization.
 */
package com.google.protobuf;

public abstract class y_2 {
    /**
     * Sized to the current count of f4_2 constants; ordinals not set below keep the default 0.
     */
    public static final int[] $SwitchMap$com$google$protobuf$f4_2 = new int[f4_2.values().length];

    static {
        try {
            $SwitchMap$com$google$protobuf$f4_2[f4_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$f4_2[f4_2.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$f4_2[f4_2.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$f4_2[f4_2.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$f4_2[f4_2.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$f4_2[f4_2.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$f4_2[f4_2.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
