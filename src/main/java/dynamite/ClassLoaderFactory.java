/*
 * Creates a DelegateLastClassLoader over a dex path, which searches that path before the given
 * parent; noOp does nothing.
 */
package dynamite;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {

    public static DelegateLastClassLoader createDelegateLastClassLoader(String dynamiteDexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dynamiteDexPath, parent);
    }

    public static void noOp() {
    }
}
