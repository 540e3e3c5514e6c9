package di;

/**
 * TopicsFragment's injector, implemented by the fragment component; it injects no members.
 */
public interface TopicsFragmentInjector {
}
