/*
 * Distinguishes two choice modes, SINGLE and MULTI, with no attached data.
 */
package com.landeto.redi.data.activity;

public enum ChoiceType {
    SINGLE,
    MULTI
}
