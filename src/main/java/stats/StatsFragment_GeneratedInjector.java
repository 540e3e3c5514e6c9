package stats;

/**
 * StatsFragment's injector, implemented by the fragment component; it injects no members.
 */
public interface StatsFragment_GeneratedInjector {
}
