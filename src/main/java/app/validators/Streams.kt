package app.validators

import java.io.InputStream

/** Reads the whole stream as UTF-8 text and closes it. */
fun InputStream.readStream(): String = bufferedReader().use { it.readText() }
