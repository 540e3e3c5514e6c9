package app.ui;

/**
 * MainActivity's injector, implemented by the activity component; it injects no members.
 */
public interface MainActivityInjector {
}
