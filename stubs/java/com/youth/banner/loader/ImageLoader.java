// Stand-in for com.youth.banner.loader.ImageLoader (youth5201314 Banner 1.4.x): the app subclasses
// it to load each banner image (path = the entry given to Banner.setImages) into the ImageView
// that createImageView made.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
