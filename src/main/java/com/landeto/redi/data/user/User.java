/*
 * Declares User as an empty final class with no fields or methods.
 */
package com.landeto.redi.data.user;

public final class User {}
