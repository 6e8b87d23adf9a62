/*
 * Maps each f4_2 constant's ordinal to a fixed case number from 1 to 7 for use by a switch on
 * those seven values. Every store is wrapped in a NoSuchFieldError catch, so a constant absent at
 * run time leaves its slot at 0 and class initialization still succeeds.
 */
package com.google.protobuf;

public abstract class z5_2 {
    /**
     * One slot per f4_2 constant, and unmapped slots stay 0.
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
