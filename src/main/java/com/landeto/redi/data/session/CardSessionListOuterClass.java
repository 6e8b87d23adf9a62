/*
 * Empty final class that declares no fields or methods.
 */
package com.landeto.redi.data.session;

public final class CardSessionListOuterClass {
}
