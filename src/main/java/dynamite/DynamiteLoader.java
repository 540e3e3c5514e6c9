/*
 * Declares lookups of a module's local and remote version numbers.
 */
package dynamite;

import android.content.Context;

public interface DynamiteLoader {
    int getLocalVersion(Context context, String module);

    int getRemoteVersion(Context context, String module, boolean flag);
}
