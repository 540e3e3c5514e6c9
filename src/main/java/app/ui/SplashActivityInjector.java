package app.ui;

/**
 * SplashActivity's injector, implemented by the activity component; it injects no members.
 */
public interface SplashActivityInjector {
}
