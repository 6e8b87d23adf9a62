/*
 * Holds an empty final class, DbBookWithDisciplineKt, with no members.
 */
package com.landeto.redi.data.book;

public final class DbBookWithDisciplineKt {
}
