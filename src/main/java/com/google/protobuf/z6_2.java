/*
 * Iterable that returns the shared n_2.a object on every iterator() call.
 */
package com.google.protobuf;

import java.util.Iterator;

public final class z6_2 implements Iterable {
    @Override
    public final Iterator iterator() {
        return n_2.a;
    }
}
