/*
 * Declares an empty final class with no fields or methods.
 */
package com.landeto.redi.data.onboarding;

public final class Onboarding {
}
