/*
 * Empty abstract base for seed results; it declares no members.
 */
package app.stats;

public abstract class SeedResult {
}
