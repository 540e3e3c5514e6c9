package components;

/**
 * InfoFragment's injector, implemented by the fragment component; InfoFragment reads its
 * analytics tracker through the component's application component.
 */
public interface InfoFragmentInjector {
}
