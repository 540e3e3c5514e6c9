/*
 * Implements the content-info interface by holding one platform InputContentInfo and forwarding
 * every getter and the permission request to it.
 */
package app.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoImpl implements ContentInfo {
    public final InputContentInfo info;

    public InputContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    /**
     * Adopts an existing platform object; the cast throws ClassCastException for any other type.
     */
    public InputContentInfoImpl(Object inputContentInfo) {
        this.info = (InputContentInfo) inputContentInfo;
    }

    @Override
    public Object getInfo() {
        // Returns the held platform object itself, not a copy.
        return info;
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public void requestPermission() {
        // Delegates to the platform call that requests temporary read access to the content URI.
        info.requestPermission();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }
}
