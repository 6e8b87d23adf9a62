/*
 * Exception for an error-free book query that returned no books.
 */
package com.landeto.redi.data.book

class BookHasNoContent(key: String) : IllegalStateException("Book $key has no chapters")
