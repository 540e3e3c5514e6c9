package app.di;

/**
 * The application's injector; App has no members injected through it (BaseApplication assigns
 * them itself), so the interface only marks the component that reaches App.
 */
public interface AppEntryPoint {
}
