package com.oblelia.tutturmobile.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * ImageView that shows a local copy of an image when it exists, and otherwise loads it from its
 * remote address.
 */
public class RemoteImageView extends ImageView {
    private String remoteURI;
    private String localURI;

    public RemoteImageView(Context context) {
        super(context);
    }

    public RemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRemoteURI(String remoteURI) {
        this.remoteURI = remoteURI;
    }

    public void setLocalURI(String localURI) {
        this.localURI = localURI;
    }

    public void loadImage() {
        loadImage(false);
    }

    /**
     * forceDownload skips the local copy and loads the remote image.
     */
    public void loadImage(boolean forceDownload) {
        if (!forceDownload && localURI != null && new File(localURI).exists()) {
            Picasso.with(getContext()).load(new File(localURI)).into(this);
        } else if (remoteURI != null) {
            Picasso.with(getContext()).load(remoteURI).into(this);
        }
    }
}
