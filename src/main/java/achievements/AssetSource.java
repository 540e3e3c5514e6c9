package achievements;

import android.content.Context;

/**
 * The application context through which the loaders open the bundled assets.
 */
public final class AssetSource {
    public final Context context;

    /**
     * Keeps the context as given; the loaders open the assets through it.
     */
    public AssetSource(Context context) {
        this.context = context;
    }
}
