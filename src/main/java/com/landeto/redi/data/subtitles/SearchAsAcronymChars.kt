/*
 * Maps a character to a one-character string, usable as a joinToString transform.
 */
package com.landeto.redi.data.subtitles

object SearchAsAcronymChars : (Char) -> CharSequence {
    override fun invoke(char: Char): CharSequence = "$char"
}
