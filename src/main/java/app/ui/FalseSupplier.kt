/*
 * Shared zero-argument function that always returns false.
 */
package app.ui

internal val FALSE_SUPPLIER = { false }
