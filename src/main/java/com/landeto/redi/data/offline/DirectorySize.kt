package com.landeto.redi.data.offline

import java.io.File

/** Total bytes of the files under [dir], counted recursively; 0 when it does not exist. */
internal fun directorySize(dir: File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
