/*
 * Pairs each card group with a lowercase string: Prep with "prep" and Quiz with "quiz".
 */
package com.landeto.redi.data.book;

public enum ApiDisplayCardGroup {
    Prep("prep"),
    Quiz("quiz");

    /**
     * valueOf matches the capitalized constant names, so valueOf("prep") throws; look a group up
     * by getValue instead.
     */
    private final String value;

    private ApiDisplayCardGroup(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
